/*
 * Models the estimate-detail screen as Idle, Loading or Error, where each transition returns a new
 * state that carries the last detail forward and an illegal transition throws
 * NoSuchStateException.
 */
package com.zalrinex.garnevan.model.ui.protector.estimate

import com.zalrinex.garnevan.model.exception.NoSuchStateException

sealed class EstDetailState {

    abstract val detail: EstDetail?

    fun load(): Loading {
        if (this is Idle) return Loading(this.detail)
        throw NoSuchStateException()
    }

    fun view(detail: EstDetail): Idle {
        if (this is Loading) return Idle(detail)
        throw NoSuchStateException()
    }

    /**
     * A rejected transition's NoSuchStateException leaves the state unchanged, while any other
     * failure becomes Error and keeps the current detail.
     */
    fun tryError(throwable: Throwable) = if (throwable is NoSuchStateException) {
        this
    } else {
        Error(throwable, this.detail)
    }

    fun catchError() = if (this is Error) Idle(this.detail) else this

    /**
     * Unlike view, done ends loading without new data, so the detail from before load stays.
     */
    fun done(): Idle {
        if (this is Loading) return Idle(this.detail)
        throw NoSuchStateException()
    }

    data class Idle(override val detail: EstDetail? = null) : EstDetailState()
    data class Loading(override val detail: EstDetail?) : EstDetailState()
    data class Error(val throwable: Throwable, override val detail: EstDetail?) : EstDetailState()

    companion object {
        fun init(): EstDetailState = Idle()
    }
}
