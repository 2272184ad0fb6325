/*
 * Models the add/edit screen for a note as immutable states, where each transition returns a new
 * state instead of changing this one. The flow starts at Init from init, then load picks
 * Edit.Loading, Add.Idle or Finish. save moves Idle to Loading, and view or success end a load.
 * Errors park in Error until catchError returns to Idle. load, save, view and success throw
 * NoSuchStateException outside the states they accept.
 */
package com.zalrinex.garnevan.model.ui.common.selbetra

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class SelbeTraAddEditState {

    // An existing note is edited; otherwise a new note is added to the care, if any.
    fun load(): SelbeTraAddEditState {
        val state = this as? Init ?: throw NoSuchStateException()
        return when {
            // Edit takes priority when both numbers are positive, e.g. careNo 3 and selbeTraNo 7
            // give Edit.Loading(7).
            state.selbeTraNo > 0 -> Edit.Loading(state.selbeTraNo)
            state.careNo > 0 -> Add.Idle(state.careNo)
            else -> Finish
        }
    }

    /**
     * A NoSuchStateException from a bad transition leaves the state unchanged. Other errors keep
     * the Add or Edit number so catchError can restore Idle, and from Init or Finish they end at
     * Finish.
     */
    fun tryError(throwable: Throwable): SelbeTraAddEditState =
        if (throwable is NoSuchStateException) this
        else when (this) {
            is Add -> Add.Error(throwable, careNo)
            is Edit -> Edit.Error(throwable, selbeTraNo)
            else -> Finish
        }

    fun catchError(): SelbeTraAddEditState =
        when (this) {
            is Add.Error -> Add.Idle(careNo)
            is Edit.Error -> Edit.Idle(selbeTraNo)
            else -> this
        }

    /**
     * Only Idle states can save; calling it from Loading or Error throws.
     */
    fun save(): SelbeTraAddEditState =
        when (this) {
            is Add.Idle -> Add.Loading(careNo)
            is Edit.Idle -> Edit.Loading(selbeTraNo)
            else -> throw NoSuchStateException()
        }

    /**
     * Edit.Loading serves both the initial load and a save, so the caller ends it with view to
     * show the note or with success to finish.
     */
    fun view(): Edit.Idle {
        val state = this as? Edit.Loading ?: throw NoSuchStateException()
        return Edit.Idle(state.selbeTraNo)
    }

    fun success(): Finish =
        when (this) {
            is Add.Loading, is Edit.Loading -> Finish
            else -> throw NoSuchStateException()
        }

    object Finish : SelbeTraAddEditState()

    data class Init(
        val careNo: Int,
        val selbeTraNo: Int
    ) : SelbeTraAddEditState()

    sealed class Add(open val careNo: Int) : SelbeTraAddEditState() {
        data class Idle(override val careNo: Int) : Add(careNo)
        data class Loading(override val careNo: Int) : Add(careNo)
        data class Error(val throwable: Throwable, override val careNo: Int) : Add(careNo)
    }

    sealed class Edit(open val selbeTraNo: Int) : SelbeTraAddEditState() {
        data class Idle(override val selbeTraNo: Int) : Edit(selbeTraNo)
        data class Loading(override val selbeTraNo: Int) : Edit(selbeTraNo)
        data class Error(val throwable: Throwable, override val selbeTraNo: Int) : Edit(selbeTraNo)
    }

    companion object {
        fun init(
            careNo: Int,
            selbeTraNo: Int
        ): SelbeTraAddEditState =
            Init(careNo, selbeTraNo)
    }
}
