/*
 * Holds a screen's state as Idle, Loading or Error, each carrying the same four optional values.
 * Each transition method checks the current case, then returns the next state or throws
 * NoSuchStateException. tryError and catchError turn failures into Error and back into Idle while
 * keeping the values. The flow starts at init(), then goes load, then view or gone. The paid flow
 * goes from Idle with BEFORE_REQUEST through reqIngPaid and reqPaid back to Idle.
 */
package com.zalrinex.garnevan.model.ui.carer.caring

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PaidProcess
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo

sealed class RalnoLiaState(
    open val paidProcess : PaidProcess? = null,
    open val protectorInfo: ProtectorInfo?,
    open val careInfo: CareInfo?,
    open val patientInfo: PatientInfo?
) {
    data class Idle(
        override val paidProcess: PaidProcess? = null,
        override val protectorInfo: ProtectorInfo? = null,
        override val careInfo: CareInfo? = null,
        override val patientInfo: PatientInfo? = null
    ) : RalnoLiaState(paidProcess, protectorInfo, careInfo, patientInfo)

    data class Error(
        val throwable: Throwable,
        override val paidProcess: PaidProcess?,
        override val protectorInfo: ProtectorInfo?,
        override val careInfo: CareInfo?,
        override val patientInfo: PatientInfo?
    ) : RalnoLiaState(paidProcess, protectorInfo, careInfo, patientInfo)

    data class Loading(
        override val paidProcess: PaidProcess?,
        override val protectorInfo: ProtectorInfo?,
        override val careInfo: CareInfo?,
        override val patientInfo: PatientInfo?
    ) : RalnoLiaState(paidProcess, protectorInfo, careInfo, patientInfo)

    /**
     * A NoSuchStateException from a disallowed transition keeps the current state unchanged. Any
     * other throwable becomes Error with the same four values.
     */
    fun tryError(throwable: Throwable) =
        if (throwable is NoSuchStateException) this
        else {
            Error(throwable, paidProcess, protectorInfo, careInfo, patientInfo)
        }

    fun catchError(): RalnoLiaState =
        if (this is Error) {
            Idle(paidProcess, protectorInfo, careInfo, patientInfo)
        } else this

    fun load(): Loading {
        return if (this is Idle) Loading(paidProcess, protectorInfo, careInfo, patientInfo)
        else throw NoSuchStateException()
    }

    fun view(paid : PaidProcess?, protectorInfo : ProtectorInfo, careInfo: CareInfo, patientInfo: PatientInfo) : Idle {
        return if (this is Loading) Idle(paid, protectorInfo, careInfo, patientInfo)
        else throw NoSuchStateException()
    }

    /**
     * Unlike view, this drops all four values and returns an empty Idle.
     */
    fun gone() : Idle {
        return if (this is Loading) Idle()
        else throw NoSuchStateException()
    }

    /**
     * Only an Idle whose paidProcess is BEFORE_REQUEST passes. An Idle with a null or other
     * paidProcess throws.
     */
    fun reqIngPaid() : Loading {
        return if (this is Idle) {
            if (paidProcess == PaidProcess.BEFORE_REQUEST) Loading(paidProcess, protectorInfo, careInfo, patientInfo)
            else throw NoSuchStateException()
        }
        else throw NoSuchStateException()
    }

    /**
     * paidProcess is not checked here, so a Loading from load() also moves to
     * REQUEST_BEFORE_ACCEPT.
     */
    fun reqPaid() : Idle {
        return if (this is Loading) {
            Idle(PaidProcess.REQUEST_BEFORE_ACCEPT, protectorInfo, careInfo, patientInfo)
        }
        else throw NoSuchStateException()
    }

    companion object {
        fun init() : RalnoLiaState {
            return Idle()
        }
    }
}
