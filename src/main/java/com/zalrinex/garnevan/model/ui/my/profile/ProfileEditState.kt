/*
 * Tracks the profile-edit screen as Idle, Loading or Error. Both load and save move Idle to
 * Loading, view moves Loading back to Idle, and any other order throws NoSuchStateException.
 */
package com.zalrinex.garnevan.model.ui.my.profile

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class ProfileEditState {

    object Idle : ProfileEditState()

    object Loading : ProfileEditState()

    data class Error(val throwable: Throwable) : ProfileEditState()

    companion object {

        fun init(): ProfileEditState = Idle
    }

    fun idle(): Idle = Idle

    fun load(): Loading {

        return when (this) {

            is ProfileEditState.Idle -> ProfileEditState.Loading

            else -> throw NoSuchStateException()
        }
    }

    fun view(): Idle {

        return when (this) {

            is ProfileEditState.Loading -> ProfileEditState.Idle

            else -> throw NoSuchStateException()
        }
    }

    fun save(): Loading {

        return when (this) {

            is ProfileEditState.Idle -> ProfileEditState.Loading

            else -> throw NoSuchStateException()
        }
    }

    /**
     * An out-of-order call is ignored by keeping the current state. Other failures become Error,
     * which only idle() leaves.
     */
    fun tryError(throwable: Throwable): ProfileEditState {

        return when (throwable) {

            is NoSuchStateException -> this

            else -> ProfileEditState.Error(throwable = throwable)
        }
    }
}
