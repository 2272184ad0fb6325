/*
 * Tracks a request submission as Idle, Loading, Success or Error; submit and success only advance
 * Idle to Loading and then to Success, and throw NoSuchStateException otherwise, which error
 * swallows by keeping the current state.
 */
package com.zalrinex.garnevan.model.ui.protector.request

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class RequestState {

    fun error(throwable: Throwable): RequestState =
        if (throwable is NoSuchStateException) this else Error(throwable)

    @Throws(NoSuchStateException::class)
    fun submit(): Loading = when (this) {
        Idle -> Loading
        else -> throw NoSuchStateException()
    }

    fun success(): Success = when (this) {
        Loading -> Success
        else -> throw NoSuchStateException()
    }

    /**
     * Resets from any state, including Error, without a check.
     */
    fun idle(): Idle = Idle

    object Idle : RequestState()

    object Loading : RequestState()

    object Success : RequestState()

    data class Error(
        val throwable: Throwable
    ) : RequestState()

    companion object {
        fun init(): RequestState = Idle
    }
}
