/*
 * Tracks a TalveZaObj through Idle, Loading, Error and Out as immutable states, where each
 * transition builds a new instance and any call from a state it does not accept throws
 * NoSuchStateException. Idle becomes Loading through load or logout; from Loading, view returns to
 * Idle with new data and gone ends in Out. Error made by tryError carries the object held at that
 * moment, so catchError can restore it.
 */
package com.zalrinex.garnevan.model.ui.my

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.member.SnsType

sealed class TalveZaState(
    open val myObj: TalveZaObj
) {
    data class Idle(
        override val myObj: TalveZaObj = TalveZaObj()
    ) : TalveZaState(myObj)

    data class Loading(
        override val myObj: TalveZaObj
    ) : TalveZaState(myObj)

    data class Error(
        val throwable: Throwable,
        override val myObj: TalveZaObj
    ) : TalveZaState(myObj)

    data class Out(val snsType: SnsType) : TalveZaState(TalveZaObj())

    companion object {
        fun init(): TalveZaState {
            return Idle()
        }
    }

    fun load(): Loading {
        return when (this) {
            is Idle -> Loading(myObj)
            else -> throw NoSuchStateException()
        }
    }

    fun view(myObj: TalveZaObj): Idle {
        return when (this) {
            is Loading -> Idle(myObj)
            else -> throw NoSuchStateException()
        }
    }

    fun tryError(
        throwable: Throwable
    ): TalveZaState {
        // Transition methods throw NoSuchStateException when called out of order, so passing one
        // here leaves the current state as it is instead of becoming Error.
        return when (throwable) {
            // 예외 상황이어도 무시해야 하는 예외가 있음.
            is NoSuchStateException -> this
            else -> Error(throwable, myObj)
        }
    }

    /**
     * Unlike the carer state, Error returns to Idle with the last TalveZaObj kept; other
     * states pass through unchanged.
     */
    fun catchError(): TalveZaState {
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
     * Only from Loading; Out carries the snsType and an empty TalveZaObj.
     */
    fun gone(): Out {
        return when(this) {
            is Loading -> Out(myObj.snsType)
            else -> throw NoSuchStateException()
        }
    }
}
