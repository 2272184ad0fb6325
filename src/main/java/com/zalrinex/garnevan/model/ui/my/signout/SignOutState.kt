/*
 * Tracks account withdrawal as a one-way chain of states: signOut() takes Idle to AppOut,
 * done(snsType) takes AppOut to SnsOut carrying the SNS type, and success() takes SnsOut to
 * Finish. Each step throws NoSuchStateException from any other state, so calls must follow that
 * order.
 */
package com.zalrinex.garnevan.model.ui.my.signout

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.member.SnsType

sealed class SignOutState {

    // 1. Idl (유휴) ->
    object Idle : SignOutState()
    // 2. App out (앱 탈퇴) ->
    object AppOut: SignOutState()
    // 3. Sns out (SNS 로그아웃) ->
    // 4. Finish (최종) ->
    // 5. Error (앱 탈퇴에 대한 예외) ->
    data class Error(val throwable: Throwable) : SignOutState()

    companion object {
        fun init(): SignOutState = Idle
    }

    fun signOut(): AppOut {
        return when (this) {
            is Idle -> { AppOut }
            else -> { throw NoSuchStateException() }
        }
    }
    data class SnsOut(val snsType: SnsType): SignOutState()
    fun done(snsType: SnsType): SnsOut {
        return when (this) {
            is AppOut -> { SnsOut(snsType) }
            else -> { throw  NoSuchStateException() }
        }
    }
    object Finish : SignOutState()
    @Throws(NoSuchStateException::class)
    fun success(): Finish {
        return when (this) {
            is SnsOut -> { Finish }
            else -> { throw  NoSuchStateException() }
        }
    }

    /**
     * Only Error resets to Idle; every other state, including Finish, is returned unchanged.
     */
    fun catchError(): SignOutState {
        return when (this) {
            is Error -> { Idle }
            else -> { this }
        }
    }

    /**
     * Rejected transitions keep the current state instead of becoming Error.
     */
    fun tryError(throwable: Throwable): SignOutState {
        return when (throwable) {
            is NoSuchStateException -> { this }
            else -> { Error(throwable) }
        }
    }
}
