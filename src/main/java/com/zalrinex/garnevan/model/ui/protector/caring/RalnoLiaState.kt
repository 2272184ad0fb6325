/*
 * Models a screen's care payment flow as a sealed state machine whose Idle, Loading and Error
 * states each carry the paid process, carer info and care info. Each transition builds a new state
 * from the current one and throws NoSuchStateException when the current state does not allow it.
 * tryError wraps other failures in Error, and catchError returns Error to Idle with the same data.
 * A usual cycle runs init, load, then view, acceptPaid or gone.
 */
package com.zalrinex.garnevan.model.ui.protector.caring

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PaidProcess
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo

sealed class RalnoLiaState(
    open val paidProcess: PaidProcess? = null,
    open val carerInfo: CarerInfo?,
    open val careInfo: CareInfo?
) {

    /**
     * Unlike view, this drops all carried data and returns an empty Idle.
     */
    @Throws(NoSuchStateException::class)
    fun gone() = when (this) {
        is Loading -> Idle()
        else -> throw NoSuchStateException()
    }

    fun load() = when (this) {
        is Idle -> Loading(paidProcess, carerInfo, careInfo)
        else -> throw NoSuchStateException()
    }

    fun catchError() = when (this) {
        is Error -> Idle(paidProcess, carerInfo, careInfo)
        else -> this
    }

    /**
     * A rejected transition throws NoSuchStateException, and this keeps the current state for it,
     * so such a rejection never becomes Error.
     */
    fun tryError(throwable: Throwable) = if (throwable is NoSuchStateException) this
    else Error(throwable, paidProcess, carerInfo, careInfo)

    fun acceptPaid() = when (this) {
        is Loading -> Idle(PaidProcess.ACCEPT_BEFORE_PAID, carerInfo, careInfo)
        else -> throw NoSuchStateException()
    }

    /**
     * Only an Idle whose paidProcess is REQUEST_BEFORE_ACCEPT may load; for example,
     * Idle(ACCEPT_BEFORE_PAID) throws.
     */
    fun acceptIngPaid() = when (this) {
        is Idle -> if (paidProcess == PaidProcess.REQUEST_BEFORE_ACCEPT) {
            Loading(paidProcess, carerInfo, careInfo)
        } else throw NoSuchStateException()
        else -> throw NoSuchStateException()
    }

    /**
     * The parameters shadow the properties, so the new Idle takes the passed values.
     */
    fun view(paidProcess: PaidProcess?, carerInfo: CarerInfo, careInfo: CareInfo) =
        when (this) {
            is Loading -> Idle(paidProcess, carerInfo, careInfo)
            else -> throw NoSuchStateException()
        }

    data class Idle(
        override val paidProcess: PaidProcess? = null,
        override val carerInfo: CarerInfo? = null,
        override val careInfo: CareInfo? = null
    ) : RalnoLiaState(paidProcess, carerInfo, careInfo)

    data class Loading(
        override val paidProcess: PaidProcess?,
        override val carerInfo: CarerInfo?,
        override val careInfo: CareInfo?
    ) : RalnoLiaState(paidProcess, carerInfo, careInfo)

    data class Error(
        val throwable: Throwable,
        override val paidProcess: PaidProcess?,
        override val carerInfo: CarerInfo?,
        override val careInfo: CareInfo?
    ) : RalnoLiaState(paidProcess, carerInfo, careInfo)

    companion object {

        /**
         * Starts with all three fields null.
         */
        fun init(): RalnoLiaState = Idle()

    }

}
