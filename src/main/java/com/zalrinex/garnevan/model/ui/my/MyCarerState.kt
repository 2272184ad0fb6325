/*
 * Holds the screen's state as an immutable machine in which each transition returns a new state,
 * and a call from a state it does not accept throws NoSuchStateException. The usual path is init
 * to Idle, load to Loading, then view back to Idle with fresh data; logout also enters Loading,
 * and gone then ends in Out. tryError and catchError wrap failures without losing the current
 * MyCarerObj.
 */
package com.zalrinex.garnevan.model.ui.my

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.member.SnsType

sealed class MyCarerState(
    open val myObj: MyCarerObj
) {

    data class Idle(
        override val myObj: MyCarerObj = MyCarerObj()
    ) : MyCarerState(myObj)

    data class Loading(
        override val myObj: MyCarerObj
    ) : MyCarerState(myObj)

    data class Error(
        val throwable: Throwable,
        override val myObj: MyCarerObj
    ) : MyCarerState(myObj)

    data class Out(val snsType: SnsType) : MyCarerState(MyCarerObj())

    companion object {
        fun init(): MyCarerState {
            return Idle()
        }
    }

    fun load(): Loading {
        return when (this) {
            is Idle -> Loading(myObj)
            else -> throw NoSuchStateException()
        }
    }

    fun view(myObj: MyCarerObj): Idle {
        return when (this) {
            is Loading -> Idle(myObj)
            else -> throw NoSuchStateException()
        }
    }

    fun tryError(
        throwable: Throwable
    ): MyCarerState {
        // An out-of-order transition throws NoSuchStateException, so passing one here keeps the
        // current state instead of producing Error.
        return when (throwable) {
            // 예외 상황이어도 무시해야 하는 예외가 있음.
            is NoSuchStateException -> this
            else -> Error(throwable, myObj)
        }
    }

    /**
     * Error falls back to Idle and keeps the MyCarerObj loaded before the failure; any
     * other state is returned unchanged.
     */
    fun catchError(): MyCarerState {
        return when (this) {
            is Error -> Idle(myObj)
            else -> this
        }
    }

    fun logout(): Loading {
        return when (this) {
            is Idle -> Loading(myObj)
            else -> throw NoSuchStateException()
        }
    }

    /**
     * Reachable only through Loading, normally right after logout; Out keeps just the snsType of
     * the object.
     */
    fun gone(): Out {
        return when(this) {
            is Loading -> Out(myObj.snsType)
            else -> throw NoSuchStateException()
        }
    }

}
