/*
 * Models the splash screen as a one-way state machine: load moves Init to Loading, complete moves
 * Loading to Finish, and checkVer clears the update flag on a Finish. A transition called from the
 * wrong state throws NoSuchStateException. tryError keeps the current state for that exception and
 * falls back to a default Finish for any other error.
 */
package com.zalrinex.garnevan.model.ui.splash

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.member.Member
import com.zalrinex.garnevan.model.ui.common.version.VersionObj

sealed class SplashState {

    companion object {
        fun init(): SplashState {
            return Init
        }
    }

    object Init : SplashState()

    object Loading : SplashState()

    data class Finish(val version: VersionObj = VersionObj(), val member: Member? = null) :
        SplashState()

    @Throws(NoSuchStateException::class)
    fun checkVer(): Finish {
        return if (this is Finish) {
            copy(version = version.copy(isUpdate = false))
        } else {
            throw NoSuchStateException()
        }
    }

    fun complete(version: VersionObj?, member: Member?): Finish {
        // Only Loading can complete. A null version gives false for both isUpdate and isForce.
        return if (this == Loading) {
            Finish(
                version = VersionObj(
                    isUpdate = version?.isUpdate ?: false,
                    isForce = version?.isForce ?: false
                ),
                member = member
            )
        } else {
            throw NoSuchStateException()
        }
    }

    fun load(): Loading {
        return if (this == Init) {
            Loading
        } else {
            throw NoSuchStateException()
        }
    }

    fun tryError(throwable: Throwable): SplashState {
        return if (throwable is NoSuchStateException) {
            this
        } else {
            Finish()
        }
    }
}
