/*
 * A state machine for adding or editing a review. `init` creates `Init`, then `load` picks the Add
 * or Edit branch. `save` moves an Idle state to Loading, and `success` ends Loading in `Finish`. A
 * call made from a state it does not accept throws `NoSuchStateException`, which `tryError`
 * ignores by returning the current state unchanged.
 */
package com.zalrinex.garnevan.model.ui.protector.review.addedit

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class ReviewAddEditState {
    data class Init(
        val carerNo: Int,
        val reviewNo: Int
    ) : ReviewAddEditState()

    sealed class Add(
        open val carerNo: Int
    ) : ReviewAddEditState() {
        data class Idle(override val carerNo: Int) : Add(carerNo)
        data class Loading(override val carerNo: Int) : Add(carerNo)
        data class Error(
            val throwable: Throwable,
            override val carerNo: Int
        ) : Add(carerNo)
    }

    sealed class Edit(open val reviewNo: Int) : ReviewAddEditState() {
        data class Idle(override val reviewNo: Int) : Edit(reviewNo)
        data class Loading(override val reviewNo: Int) : Edit(reviewNo)
        data class Error(
            val throwable: Throwable,
            override val reviewNo: Int
        ) : Edit(reviewNo)
    }

    object Finish : ReviewAddEditState()

    /**
     * `Init` and `Finish` carry no branch number to keep, so both fall back to `Finish`.
     */
    fun idle(): ReviewAddEditState = when (this) {
        is Add -> Add.Idle(carerNo)
        is Edit -> Edit.Idle(reviewNo)
        else -> Finish
    }

    // A positive carer number starts adding, otherwise a positive review number starts editing.
    fun load(): ReviewAddEditState {
        return when (this) {
            is Init -> {
                // For example, Init(3, 7) gives Add.Idle(3), because the carer number is checked
                // first. Init(0, 7) gives Edit.Loading(7), and Init(0, 0) gives Finish.
                carerNo.takeIf { it > 0 }
                    ?.let { Add.Idle(it) }
                    ?: reviewNo.takeIf { it > 0 }
                        ?.let<Int, Edit> { Edit.Loading(it) }
                    ?: Finish
            }
            else -> throw NoSuchStateException()
        }
    }

    /**
     * Only Idle states can be saved, which blocks a second save while one is still Loading.
     */
    fun save(): ReviewAddEditState {
        return when (this) {
            is Add.Idle -> Add.Loading(carerNo)
            is Edit.Idle -> Edit.Loading(reviewNo)
            else -> throw NoSuchStateException()
        }
    }

    fun success(): Finish {
        return when (this) {
            is Add.Loading, is Edit.Loading -> Finish
            else -> throw NoSuchStateException()
        }
    }

    /**
     * Other throwables become the current branch's Error, keeping its number. Outside Add and Edit
     * they become Finish.
     */
    fun tryError(throwable: Throwable): ReviewAddEditState {
        return when (throwable) {
            is NoSuchStateException -> this
            else -> when (this) {
                is Add -> Add.Error(throwable, carerNo)
                is Edit -> Edit.Error(throwable, reviewNo)
                else -> Finish
            }
        }
    }

    /**
     * Edit.Loading comes either from `load` or from saving Edit.Idle, and both cases return to
     * Edit.Idle here.
     */
    fun view(): Edit.Idle {
        return when (this) {
            is Edit.Loading -> Edit.Idle(reviewNo)
            else -> throw NoSuchStateException()
        }
    }

    companion object {
        fun init(carerNo: Int, reviewNo: Int): ReviewAddEditState {
            return Init(carerNo, reviewNo)
        }
    }
}
