/*
 * Models phone-number verification as a state machine. It goes from Idle to ReqIng, then to
 * AuthIng with a countdown, then to Success. Transitions throw NoSuchStateException from the wrong
 * state, and AppException for a wrong code or an expired timer. tryError turns these into an Error
 * that may keep the AuthIng it came from, and catchError later restores that AuthIng or falls back
 * to Idle. The caller must feed each thrown error through tryError and then catchError to resume.
 */
package com.zalrinex.garnevan.model.ui.sign

import com.zalrinex.garnevan.model.exception.AppException
import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.ITimer

sealed class PhoneAuthState
{
    object Idle: PhoneAuthState()

    data class ReqIng(
        val phone: String
    ): PhoneAuthState()

    data class AuthIng(
        val phone: String,
        val authNo: String,

        override val currTime: Long,
        override val endTime: Long
    ): PhoneAuthState(), ITimer

    data class Success(
        val authPhone: String
    ): PhoneAuthState()

    data class Error(
        val throwable: Throwable,
        val authIng: AuthIng?
    ): PhoneAuthState()

    // Only ReqIng and Error reject a new request. Idle, AuthIng and Success may all restart with a
    // new phone number.
    fun requestAuth(phone: String): ReqIng =
        when(this)
        {
            is ReqIng,
            is Error -> throw NoSuchStateException()

            else -> ReqIng(phone)
        }

    // The countdown window is 3 * 60 * 1000 = 180000 ms from the moment the code is issued.
    fun startTimer(authNo: String): AuthIng =
        when(this)
        {
            is ReqIng -> AuthIng(
                phone = phone,
                authNo = authNo,

                currTime = System.currentTimeMillis(),
                endTime = System.currentTimeMillis() + (3 * 60 * 1000)
            )
            else -> throw NoSuchStateException()
        }

    // Only currTime is refreshed; endTime stays fixed, so repeated ticks shrink the remaining
    // time.
    fun tickTimer(): AuthIng =
        when(this)
        {
            is AuthIng -> copy(currTime = System.currentTimeMillis())
                .also()
                {
                    // A tick that finds no time left throws code 9006, which tryError maps to an
                    // Error with no AuthIng, ending the attempt.
                    if(it.duration == 0L)
                        throw AppException(9006)
                }

            else -> throw NoSuchStateException()
        }

    fun checkAuth(authNo: String): Success =
        when(this)
        {
            is AuthIng ->
            {
                // The phone number is carried into Success only on an exact match. Otherwise code
                // 9005 is thrown.
                if(authNo == this.authNo)
                    Success(phone)
                else
                    throw AppException(9005)
            }

            else -> throw NoSuchStateException()
        }

    fun tryError(throwable: Throwable): PhoneAuthState =
        when(throwable)
        {
            is NoSuchStateException -> this
            is AppException -> when(throwable.errorCode)
            {
                // A mismatch keeps the current AuthIng, with its phone, code and deadline, so
                // catchError can return to it for another try.
                9005 -> Error(throwable, this as? AuthIng)
                9006 -> Error(throwable, null)
                else -> Error(throwable, null)
            }
            else -> Error(throwable, null)
        }


    // This leaves Error for the saved AuthIng, or for Idle when none was kept. Every other state
    // passes through unchanged.
    fun catchError(): PhoneAuthState =
        when(this)
        {
            is Error -> authIng ?: Idle
            else -> this
        }


    companion object
    {
        fun init(): PhoneAuthState =
            Idle
    }
}
