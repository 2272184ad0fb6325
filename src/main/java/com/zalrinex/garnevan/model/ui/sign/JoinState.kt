/*
 * Tracks a single sign-up request. join moves Idle to Loading, success moves Loading to Success
 * with the member, and any other failure passed to tryError becomes Error until catchError resets
 * it to Idle.
 */
package com.zalrinex.garnevan.model.ui.sign

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.member.Member

sealed class JoinState {
    object Idle : JoinState()
    object Loading : JoinState()
    data class Success(val member: Member) : JoinState()
    data class Error(val throwable: Throwable) : JoinState()

    fun join() : Loading {
        check(this == Idle) { throw NoSuchStateException() }
        return Loading
    }

    companion object {
        fun init() : JoinState = Idle
    }

    fun success(member: Member) : Success {
        check(this == Loading) { throw NoSuchStateException() }
        return Success(member)
    }

    fun catchError() : JoinState = if (this is Error) Idle else this

    fun tryError(throwable: Throwable) : JoinState {
        // Out-of-order transition failures keep the current state instead of showing an error.
        return when (throwable) {
            is NoSuchStateException -> this
            else -> Error(throwable)
        }
    }
}
