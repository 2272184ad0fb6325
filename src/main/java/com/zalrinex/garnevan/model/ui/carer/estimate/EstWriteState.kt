/*
 * Models the screen's states as a sealed hierarchy whose transition methods each return a new
 * state instead of changing the current one. Calls start from Init, where load chooses the Edit
 * branch, the Add branch or Finish. After that, save moves Idle to Loading, view moves Loading
 * back to Idle, and tryError and catchError go to Error and back, each keeping the branch's
 * number. load, save and view throw NoSuchStateException from states they don't accept.
 */
package com.zalrinex.garnevan.model.ui.carer.estimate

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class EstWriteState {
    companion object {
        fun init(): EstWriteState = Init
    }

    @Throws(NoSuchStateException::class)
    fun load(careNo: Int?, estNo: Int?): EstWriteState {
        // The message lambda throws on its own, so a caller not in Init gets NoSuchStateException
        // rather than IllegalArgumentException.
        require(this is Init) { throw NoSuchStateException() }

        // estNo wins when both are positive. For example, load(3, 0) skips Edit because 0 fails
        // the check and returns Add.Idle(3), while load(null, null) returns Finish.
        estNo?.takeIf { it > 0 }?.let {
            return Edit.Idle(it)
        }

        careNo?.takeIf { it > 0 }?.let {
            return Add.Idle(it)
        }

        return Finish
    }

    fun tryError(throwable: Throwable): EstWriteState {
        // A NoSuchStateException leaves the state unchanged, and any other error raised while in
        // Init or Finish ends in Finish.
        if (throwable is NoSuchStateException) return this
        return when (this) {
            is Add -> Add.Error(throwable, careNo)
            is Edit -> Edit.Error(throwable, estNo)
            else -> Finish
        }
    }

    fun catchError(): EstWriteState {
        return when(this) {
            is Add.Error -> Add.Idle(careNo)
            is Edit.Error -> Edit.Idle(estNo)
            else -> this
        }
    }

    fun view(): EstWriteState {
        return when(this) {
            is Add.Loading -> Add.Idle(careNo)
            is Edit.Loading -> Edit.Idle(estNo)
            else -> throw NoSuchStateException()
        }
    }

    @Throws(NoSuchStateException::class)
    fun save(): EstWriteState {
        return when(this) {
            is Add.Idle -> Add.Loading(careNo)
            is Edit.Idle -> Edit.Loading(estNo)
            else -> throw NoSuchStateException()
        }
    }

    fun gone(): Finish = Finish

    object Init: EstWriteState()
    object Finish: EstWriteState()

    /**
     * Every Add subtype carries careNo so that each transition can build its sibling state with
     * the same number.
     */
    sealed class Add(open val careNo: Int): EstWriteState() {
        data class Idle(override val careNo: Int): Add(careNo)
        data class Loading(override val careNo: Int): Add(careNo)
        data class Error(val throwable: Throwable, override val careNo: Int): Add(careNo)
    }

    sealed class Edit(open val estNo: Int): EstWriteState() {
        data class Idle(override val estNo: Int): Edit(estNo)
        data class Loading(override val estNo: Int): Edit(estNo)
        data class Error(val throwable: Throwable, override val estNo: Int): Edit(estNo)
    }
}
