/*
 * Models password recovery as an immutable state machine in which every transition returns a new
 * state, or throws NoSuchStateException when called from the wrong state. The UnAuth branch covers
 * requesting a code and entering it against a countdown. auth() moves a verified UnAuth.Success
 * into the Auth branch, which carries memNo through the password change. Failures go through
 * tryError to become an Error state, and catchError recovers from that; init() gives the starting
 * state.
 */
package com.zalrinex.garnevan.model.ui.sign

import com.zalrinex.garnevan.model.exception.AppException
import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.ITimer

sealed class PwFindState {
    sealed class UnAuth : PwFindState() {
        object Idle : UnAuth()// 초기 상태
        data class ReqIng(
            val id: String,
            val phone: String
        ) : UnAuth()// 인증 요청 보내는 중
        data class AuthIng(
            val id: String,
            val phone: String,
            val authNo: String,
            val memNo: Int,
            override val currTime: Long,
            override val endTime: Long
        ) : UnAuth(), ITimer// 인증번호 입력하는 중
        data class Success(
            val authId: String,
            val authPhone: String,
            val memNo: Int
        ) : UnAuth()// 인증 완료
        data class Error(
            val throwable: Throwable,
            val authIng: AuthIng? // UnAuth 상태에서 에러를 잡을 경우 상태 복원을 위해 AuthIng 정보 저장
        ) : UnAuth()
    }

    sealed class Auth(
        open val memNo: Int
    ) : PwFindState() {
        data class Idle(
            override val memNo: Int
        ) : Auth(memNo)// 인증 완료 된거 체크 중

        data class Loading(
            override val memNo: Int
        ) : Auth(memNo)// 비밀번호 변경 중

        data class Success(
            override val memNo: Int
        ) : Auth(memNo)// 비밀번호 변경 완료

        data class Error(
            val throwable: Throwable,
            override val memNo: Int
        ) : Auth(memNo)// 에러
    }

    /**
     * Allowed from every state except ReqIng and UnAuth.Error, including the Auth states.
     */
    fun requestAuth(id: String, phone: String): UnAuth.ReqIng = when(this) {
        is UnAuth.ReqIng,
        is UnAuth.Error
        -> throw NoSuchStateException()
        else -> UnAuth.ReqIng(id, phone)
    }

    /**
     * endTime is 3 * 60 * 1000 = 180000 ms after start; the clock is read twice, so it can land a
     * few ms past currTime + 180000.
     */
    fun startTimer(memNo: Int, authNo: String): UnAuth.AuthIng = when(this) {
        is UnAuth.ReqIng -> UnAuth.AuthIng(
            this.id,
            this.phone,
            authNo,
            memNo,
            currTime = System.currentTimeMillis(),
            endTime = System.currentTimeMillis() + (3 * 60 * 1000)
        )
        else -> throw NoSuchStateException()
    }

    /**
     * Only currTime is refreshed; an ITimer duration of exactly 0 raises AppException(9006).
     */
    fun tickTimer(): UnAuth.AuthIng = when(this) {
        is UnAuth.AuthIng -> this.copy(currTime = System.currentTimeMillis()).let {
            if(it.duration == 0L) throw AppException(9006)
            else it
        }
        else -> throw NoSuchStateException()
    }

    /**
     * Exact string comparison; a mismatch throws 9005 and leaves the caller to route it through
     * tryError.
     */
    fun checkAuth(authNo: String): UnAuth.Success = when(this) {
        is UnAuth.AuthIng -> if(authNo == this.authNo) UnAuth.Success(this.id, this.phone, this.memNo)
        else throw AppException(9005)
        else -> throw NoSuchStateException()
    }

    /**
     * Any state other than UnAuth.Success comes back unchanged instead of throwing.
     */
    fun auth(): PwFindState = when(this) {
        is UnAuth.Success -> Auth.Idle(this.memNo)
        else -> this
    }

    fun change(): Auth.Loading = when(this) {
        is Auth.Idle -> Auth.Loading(this.memNo)
        else -> throw NoSuchStateException()
    }

    fun success(): Auth.Success = when(this) {
        is Auth.Loading -> Auth.Success(this.memNo)
        else -> throw NoSuchStateException()
    }

    /**
     * UnAuth.Error returns its saved AuthIng, or Idle when none was saved; Auth.Error keeps memNo.
     */
    fun catchError(): PwFindState = when(this) {
        is UnAuth.Error -> authIng ?: UnAuth.Idle
        is Auth.Error -> Auth.Idle(this.memNo)
        else -> this
    }

    fun tryError(throwable: Throwable): PwFindState =  when {
        // Checked first, so calling a transition from the wrong state never turns into an Error
        // state.
        throwable is NoSuchStateException -> this
        this is UnAuth -> UnAuth.Error(throwable,
            if(this is UnAuth.AuthIng &&
                (throwable as? AppException)?.errorCode == 9005) this
            else null)

        this is Auth -> Auth.Error(throwable, this.memNo)
        else -> throw NoWhenBranchMatchedException()
    }

    companion object {
        fun init(): PwFindState =  PwFindState.UnAuth.Idle as PwFindState
    }
}
