/*
 * Models the phone-change screen as an immutable state machine in which each method is called on
 * the current state and returns the next one, throwing NoSuchStateException when that state does
 * not allow the move. The verification path runs request, then startTimer, then repeated tickTimer
 * calls, then check, which yields Success. change instead moves Init straight to Loading. Callers
 * hand any thrown exception to tryError, which wraps it in Error, and idle() leaves that Error
 * again.
 */
package com.zalrinex.garnevan.model.ui.my.phone

import com.zalrinex.garnevan.model.exception.AppException
import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.sign.PhoneAuthDef

sealed class PhoneChangeState {

    object Init : PhoneChangeState()

    data class ReqIng(val phone: String) : PhoneChangeState()

    /**
     * 인증번호 인증 중
     */
    data class AuthIng(override val phone: String, override val authNo: String, override val endTime: Long, override val currTime: Long) : PhoneChangeState(),
        PhoneAuthDef

    data class Success(val authPhone: String) : PhoneChangeState()

    data class Loading(val phone: String) : PhoneChangeState()

    data class Error(val throwable: Throwable, val authIng: AuthIng?) : PhoneChangeState()

    companion object {

        fun init(): PhoneChangeState = Init
    }

    /**
     * Leaves an Error by resuming its saved AuthIng, so the countdown survives a wrong code. Any
     * other state, including an Error without one, goes back to Init.
     */
    fun idle(): PhoneChangeState = (this as? PhoneChangeState.Error)?.authIng ?: Init

    fun edit(): PhoneChangeState {

        return when (this) {

            is PhoneChangeState.ReqIng, is PhoneChangeState.Error -> throw NoSuchStateException()

            else -> this
        }
    }

    fun request(phone: String): ReqIng {

        return when (this) {

            is PhoneChangeState.ReqIng, is PhoneChangeState.Error -> throw NoSuchStateException()

            else -> ReqIng(phone)
        }
    }

    fun startTimer(authNo: String): AuthIng {

        when (this) {

            is PhoneChangeState.ReqIng -> {

                // the auth number stays valid for 3 minutes
                return AuthIng(phone = phone, authNo = authNo, endTime = System.currentTimeMillis() + 180000L, System.currentTimeMillis())
            }

            else -> throw NoSuchStateException()
        }
    }

    fun tickTimer(): AuthIng {

        when (this) {

            is PhoneChangeState.AuthIng -> {

                return copy(currTime = System.currentTimeMillis()).also {

                    // duration comes from PhoneAuthDef. A value of exactly 0 ends the flow with
                    // AppException 9006, which tryError wraps in an Error without an AuthIng.
                    if (it.duration == 0L) throw AppException(9006)
                }
            }

            else -> throw NoSuchStateException()
        }
    }

    fun change(phone: String): Loading {

        return when (this) {

            is PhoneChangeState.Init -> Loading(phone = phone)

            else -> throw NoSuchStateException()
        }
    }

    fun check(authNo: String): Success {

        return when (this) {

            is PhoneChangeState.AuthIng -> when (authNo) {

                this.authNo -> Success(phone)

                else -> throw AppException(9005)
            }

            else -> throw NoSuchStateException()
        }
    }

    fun tryError(throwable: Throwable): PhoneChangeState {

        val authIng: AuthIng?

        return when (throwable) {

            is NoSuchStateException -> this

            else -> {

                authIng = when {

                    // Only a 9005 raised while in AuthIng, the code check throws for a mismatched
                    // number, keeps the auth state so that idle() can return to it.
                    this is AuthIng && throwable is AppException && throwable.errorCode == 9005 -> this

                    else -> null
                }

                Error(throwable = throwable, authIng = authIng)
            }
        }
    }
}
