/*
 * Models the password-change screen as an immutable state machine: change() moves Idle to Loading,
 * done() returns Loading to Idle, and any other starting state throws NoSuchStateException.
 * tryError turns other failures into Error, and catchError clears Error back to Idle.
 */
package com.zalrinex.garnevan.model.ui.my.pw

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class PwChangeState {

    // 1. Idle (유휴) ->
    object Idle : PwChangeState()

    // 2. Loading (로딩) ->
    object Loading : PwChangeState()

    // 3. Error (비밀번호 변경에 대한 예외) ->
    data class Error(val throwable: Throwable) : PwChangeState()

    companion object {

        fun init(): PwChangeState = Idle
    }

    fun change(): Loading {
        return when (this) {
            is Idle -> {
                Loading
            }
            else -> {
                throw NoSuchStateException()
            }
        }
    }

    fun done(): Idle {
        return when (this) {
            is Loading -> {
                Idle
            }
            else -> {
                throw NoSuchStateException()
            }
        }
    }

    fun catchError(): PwChangeState {
        return when (this) {
            is Error -> {
                Idle
            }
            else -> {
                this
            }
        }
    }

    /**
     * A NoSuchStateException from a rejected transition keeps the current state; only other
     * throwables become Error.
     */
    fun tryError(throwable: Throwable): PwChangeState {
        return when (throwable) {
            is NoSuchStateException -> {
                this
            }
            else -> {
                Error(throwable)
            }
        }
    }
}
