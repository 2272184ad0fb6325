/*
 * Models the sign-in flow as a state machine. Each transition method checks the current state and
 * returns the next one, or throws NoSuchStateException when called from the wrong state. A login
 * starts at Idle and moves to Loading. An SnsSign load becomes AppSign through snsLogin, and an
 * AppSign load ends in Success or SnsNotFound. Callers pass any thrown error to tryError, which
 * leaves the state unchanged on a wrong-state call and wraps anything else in Error.
 */
package com.zalrinex.garnevan.model.ui.sign

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.model.ui.common.member.SnsType

sealed class LoginState
{
    object Idle: LoginState()

    sealed class Loading: LoginState()
    {
        data class SnsSign(val snsType: SnsType): Loading()
        data class AppSign(val snsType: SnsType): Loading()
    }

    sealed class Finish: LoginState()
    {
        data class SnsNotFound(val snsType: SnsType, val snsId: String): Finish()
        data class Success(val member: Member): Finish()
    }

    data class Error(val throwable: Throwable): LoginState()

    fun idle(): Idle =
        Idle

    fun login(snsType: SnsType): Loading =
        when(this)
        {
            is Idle ->
                when(snsType)
                {
                    // NONE skips the external SNS step and goes straight to the app sign-in; every
                    // other type first waits for an SNS result.
                    SnsType.NONE -> Loading.AppSign(snsType)
                    else -> Loading.SnsSign(snsType)
                }
            else -> throw NoSuchStateException()
        }

    fun success(member: Member): Finish.Success =
        when(this)
        {
            is Loading.AppSign -> Finish.Success(member)
            else -> throw NoSuchStateException()
        }

    fun snsLogin(snsType: SnsType, snsId: String?): LoginState =
        when(this)
        {
            is Loading.SnsSign -> snsId?.run { snsType.takeIf { it == this@LoginState.snsType }?.let { Loading.AppSign(it) } } ?: Idle
            else -> throw NoSuchStateException()
        }

    fun notFoundSns(snsId: String): Finish.SnsNotFound =
        when(this)
        {
            is Loading.AppSign -> Finish.SnsNotFound(snsType, snsId)
            else -> throw NoSuchStateException()
        }

    // A wrong-state call is treated as a no-op and keeps this state, so out-of-order events never
    // become an Error.
    fun tryError(throwable: Throwable): LoginState =
        when(throwable)
        {
            is NoSuchStateException -> this
            else -> Error(throwable)
        }

    companion object
    {
        fun init(): LoginState =
            Idle
    }
}
