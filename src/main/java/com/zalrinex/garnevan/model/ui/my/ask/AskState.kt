/*
 * A sealed state machine for one request: ask moves Idle to Loading, done moves Loading back to
 * Idle, and any other call throws NoSuchStateException.
 */
package com.zalrinex.garnevan.model.ui.my.ask

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class AskState {
    companion object {
        fun init(): AskState = Idle
    }

    object Idle :
        AskState()

    object Loading :
        AskState()

    data class Error(val throwable: Throwable) :
        AskState()


    fun ask(): Loading = when(this) {
        Idle -> Loading
        else -> throw NoSuchStateException()
    }

    fun done(): Idle = when(this) {
        Loading -> Idle
        else -> throw NoSuchStateException()
    }

    /**
     * A rejected transition keeps the current state, while any other failure becomes Error until
     * catchError returns it to Idle.
     */
    fun tryError(throwable: Throwable): AskState = when(throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable)
    }

    fun catchError(): AskState = when(this) {
        is Error -> Idle
        else -> this
    }
}
