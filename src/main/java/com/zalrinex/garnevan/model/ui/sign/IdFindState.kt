/*
 * Models the account-id lookup screen as a state machine. It starts with phone verification
 * without a login (request, timed code entry, success) and then looks up the id by member number.
 * Each transition method checks the current state and returns a new immutable state, which the
 * caller passes to the next call. An out-of-order call throws NoSuchStateException, which tryError
 * ignores. Other failures become Error states that catchError rolls back.
 */
package com.zalrinex.garnevan.model.ui.sign

import com.zalrinex.garnevan.model.exception.AppException
import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.ITimer

sealed class IdFindState {
    sealed class Auth(open val memNo : Int) : IdFindState() {
        data class Idle(override val memNo: Int) : Auth(memNo)
        data class Loading(override val memNo: Int) : Auth(memNo)
        data class Success(val id : String, val regDate : String, override val memNo: Int) : Auth(memNo)
        data class Error(val throwable: Throwable, override val memNo: Int) : Auth(memNo)
    }

    sealed class UnAuth : IdFindState() {
        object Idle : UnAuth()
        data class ReqIng(val phone : String) : UnAuth()
        /**
         * Holds the expected code with its timer bounds and is the only UnAuth state implementing
         * ITimer.
         */
        data class AuthIng(val phone : String, val authNo : String, val memNo : Int, override val currTime: Long, override val endTime: Long) : UnAuth(), ITimer
        data class Success(val authPhone : String, val memNo: Int) : UnAuth()
        /**
         * authIng is non-null only for a wrong-code error, so catchError can return to code entry.
         */
        data class Error(val throwable: Throwable, val authIng : AuthIng?) : UnAuth()
    }

    companion object {
        fun init() : IdFindState = UnAuth.Idle
    }

    fun startTimer(memNo: Int, authNo : String) : UnAuth.AuthIng {
        // When the receiver is not ReqIng, check evaluates its lambda, which throws
        // NoSuchStateException instead of IllegalStateException; every transition here follows
        // this pattern.
        check(this is UnAuth.ReqIng) { throw NoSuchStateException() }
        // the auth number stays valid for three minutes
        return UnAuth.AuthIng(phone, authNo, memNo, System.currentTimeMillis(), System.currentTimeMillis() + 180000L)
    }

    fun tickTimer() : UnAuth.AuthIng {
        check(this is UnAuth.AuthIng) { throw NoSuchStateException() }

        // Only currTime is refreshed and endTime stays fixed; a zero duration reported through
        // ITimer throws AppException(9006).
        return copy(currTime = System.currentTimeMillis()).also {
            if (it.duration == 0L) throw AppException(9006)
        }
    }

    fun requestAuth(phone: String) : UnAuth.ReqIng {
        // Rejected only while a request is pending or an error is unresolved.
        check(this !is UnAuth.ReqIng && this !is UnAuth.Error) { throw NoSuchStateException() }
        return UnAuth.ReqIng(phone)
    }

    fun checkAuth(authNo : String) : UnAuth.Success {
        check(this is UnAuth.AuthIng) { throw NoSuchStateException() }
        if (authNo != this.authNo)
            throw AppException(9005)
        return UnAuth.Success(phone, memNo)
    }

    fun auth() : IdFindState {
        // Other states pass through unchanged, so repeated calls have no further effect.
        return if (this is UnAuth.Success)  Auth.Idle(this.memNo) else this
    }

    fun find() : Auth.Loading {
        check(this is Auth.Idle) { throw NoSuchStateException() }
        return Auth.Loading(memNo = this.memNo)
    }

    fun result(id: String, regDate: String) : Auth.Success {
        check(this is Auth.Loading) { throw NoSuchStateException() }
        return Auth.Success(id=id, regDate = regDate, memNo = this.memNo)
    }

    fun catchError() : IdFindState {
        return when (this) {
            is UnAuth.Error -> (this.authIng ?: UnAuth.Idle)
            is Auth.Error -> (Auth.Idle(this.memNo))
            else -> this
        }
    }

    fun tryError(throwable: Throwable) : IdFindState {
        if (throwable is NoSuchStateException) return this
        // For example, a wrong code makes checkAuth throw 9005, the Error keeps the AuthIng, and
        // catchError resumes it; an expired timer's 9006 stores null, so catchError falls back to
        // Idle.
        return when(this) {
            is UnAuth -> UnAuth.Error(throwable, if (this is UnAuth.AuthIng && throwable is AppException && throwable.errorCode == 9005) this else null)
            is Auth -> Auth.Error(throwable, memNo = this.memNo)
        }
    }
}
