/*
 * Tracks the paid account screen through Idle, Loading, Success and Error. load and save both move
 * Idle to Loading. From Loading, view returns to Idle and success moves on to Success. A call from
 * the wrong state throws NoSuchStateException, which tryError treats as no change; other failures
 * become Error.
 */
package com.zalrinex.garnevan.model.ui.my.paid.account

import com.zalrinex.garnevan.model.exception.NoSuchStateException

// 뷰의 상태
sealed class PaidAccountState {

    companion object {

        fun init(): PaidAccountState = Idle
    }

    object Idle : PaidAccountState()

    object Loading : PaidAccountState()

    object Success : PaidAccountState()

    data class Error(val throwable: Throwable) : PaidAccountState()

    fun load(): Loading {
        return when (this) {
            is Idle -> Loading
            else -> throw NoSuchStateException()
        }
    }

    fun save(): Loading {
        return when (this) {
            is Idle -> Loading
            else -> throw NoSuchStateException()
        }
    }

    /**
     * Loading -> Idle
     */
    fun view(): Idle {
        return when (this) {
            is Loading -> Idle
            else -> throw NoSuchStateException()
        }
    }

    /**
     * Loading -> Success
     */
    fun success(): Success {
        return when (this) {
            is Loading -> Success
            else -> throw NoSuchStateException()
        }
    }

    /**
     * Only Error resets to Idle; in any other state the call returns the state unchanged.
     */
    fun catchError(): PaidAccountState = when (this) {
        is Error -> Idle
        else -> this
    }

    fun tryError(throwable: Throwable): PaidAccountState {
        return when (throwable) {
            is NoSuchStateException -> this
            else -> Error(throwable)
        }
    }
}
