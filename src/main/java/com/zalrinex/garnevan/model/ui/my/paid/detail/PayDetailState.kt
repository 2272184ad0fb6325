/*
 * Tracks the pay-detail screen through Idle, Loading and Error. Each state carries the last shown
 * detail, so earlier data survives a reload or a failure.
 */
package com.zalrinex.garnevan.model.ui.my.paid.detail

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class PayDetailState(open val detail: PayDetail?) {

    companion object {
        fun init(): PayDetailState = Idle()
    }

    data class Idle(
        override val detail: PayDetail? = null
    ) : PayDetailState(detail)

    data class Loading(
        override val detail: PayDetail?
    ) : PayDetailState(detail)

    data class Error(
        val throwable: Throwable,
        override val detail: PayDetail?
    ) : PayDetailState(detail)

    fun catchError() = if (this is Error) Idle(detail) else this

    /**
     * Only Idle may start loading. Calling this from Loading or Error throws, so after a failure
     * callers must call catchError first.
     */
    fun load(): Loading {
        return if (this is Idle) {
            Loading(detail)
        } else throw NoSuchStateException()
    }

    fun view(detail: PayDetail): Idle {
        return if (this is Loading) {
            Idle(detail)
        } else {
            throw NoSuchStateException()
        }
    }

    fun tryError(throwable: Throwable): PayDetailState {
        // A NoSuchStateException from an illegal transition leaves the state unchanged instead of
        // turning it into Error.
        return if (throwable is NoSuchStateException) this
        else Error(throwable, detail)
    }

}
