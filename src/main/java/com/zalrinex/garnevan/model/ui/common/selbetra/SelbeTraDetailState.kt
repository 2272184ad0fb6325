/*
 * Tracks a detail screen as a state machine: load or delete moves Idle to Loading, then view or
 * gone returns it to Idle. Any other move throws NoSuchStateException.
 */
package com.zalrinex.garnevan.model.ui.common.selbetra

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class SelbeTraDetailState(open val detail: SelbeTraDetail) {

    data class Idle(override val detail: SelbeTraDetail = SelbeTraDetail()) : SelbeTraDetailState(detail)
    data class Loading(override val detail: SelbeTraDetail) : SelbeTraDetailState(detail)
    data class Error(val throwable: Throwable, override val detail: SelbeTraDetail) :
        SelbeTraDetailState(detail)

    @Throws(NoSuchStateException::class)
    fun load() = when (this) {
        is Idle -> Loading(detail)
        else -> throw NoSuchStateException()
    }

    fun view(detail: SelbeTraDetail) = when (this) {
        is Loading -> Idle(detail)
        else -> throw NoSuchStateException()
    }

    fun delete() = when (this) {
        is Idle -> Loading(detail)
        else -> throw NoSuchStateException()
    }

    fun gone() = when (this) {
        is Loading -> Idle()
        else -> throw NoSuchStateException()
    }

    /**
     * A NoSuchStateException leaves the state unchanged, while any other failure becomes Error and
     * keeps the current detail.
     */
    fun tryError(throwable: Throwable) = when (throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable, detail)
    }

    /**
     * Returns Error to Idle with the same detail and leaves every other state as it is.
     */
    fun catchError() = when (this) {
        is Error -> Idle(detail)
        else -> this
    }

    companion object {
        fun init(): SelbeTraDetailState {
            return Idle()
        }
    }
}
