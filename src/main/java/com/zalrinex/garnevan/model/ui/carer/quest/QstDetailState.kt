/*
 * Models the quest detail screen as three immutable states, Idle, Loading and Error, each carrying
 * the same estimate number, care-ended flag and protector, care and patient info. Transitions
 * build new instances: load and writeEst move Idle to Loading; checkEst, view and gone move
 * Loading back to Idle; tryError moves any state to Error, and catchError returns Error to Idle. A
 * call made from a state its transition does not accept throws NoSuchStateException, which
 * tryError passes over, leaving the state as it was.
 */
package com.zalrinex.garnevan.model.ui.carer.quest

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo

sealed class QstDetailState {
    abstract val estNo: Int?

    abstract val careEnded: Boolean

    abstract val protectorInfo: ProtectorInfo?
    abstract val careInfo: CareInfo?
    abstract val patientInfo: PatientInfo?

    data class Idle(
        override val estNo: Int? = null,
        override val careEnded: Boolean = false,

        override val protectorInfo: ProtectorInfo? = null,
        override val careInfo: CareInfo? = null,
        override val patientInfo: PatientInfo? = null,
    ): QstDetailState()
    data class Loading(
        override val estNo: Int?,
        override val careEnded: Boolean,

        override val protectorInfo: ProtectorInfo?,
        override val careInfo: CareInfo?,
        override val patientInfo: PatientInfo?,
    ): QstDetailState()

    data class Error(
        val throwable: Throwable,

        override val estNo: Int?,
        override val careEnded: Boolean,

        override val protectorInfo: ProtectorInfo?,
        override val careInfo: CareInfo?,
        override val patientInfo: PatientInfo?,
    ): QstDetailState()

    /**
     * Idle and Loading are returned unchanged; only Error is turned back into Idle, keeping its
     * data.
     */
    fun catchError(): QstDetailState = when (this) {
        is Error -> Idle(estNo, careEnded, protectorInfo, careInfo, patientInfo)
        else -> this
    }

    fun checkEst(): Idle = when (this) {
        is Loading -> Idle(estNo, careEnded, protectorInfo, careInfo, patientInfo)
        else -> throw NoSuchStateException()
    }

    /**
     * Unlike checkEst, this drops all carried data and returns a default Idle.
     */
    @Throws(NoSuchStateException::class)
    fun gone() = when (this) {
        is Loading -> Idle()
        else -> throw NoSuchStateException()
    }

    fun load() = when (this) {
        is Idle -> Loading(estNo, careEnded, protectorInfo, careInfo, patientInfo)
        else -> throw NoSuchStateException()
    }

    /**
     * Any other throwable becomes an Error that keeps the current fields, whatever the current
     * state.
     */
    fun tryError(throwable: Throwable): QstDetailState = when (throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable, estNo, careEnded, protectorInfo, careInfo, patientInfo)
    }

    /**
     * Keeps the current subtype and changes only estNo, e.g. Loading(estNo = 3) updated with 7
     * gives Loading(estNo = 7).
     */
    fun updateEst(estNo: Int) = when (this) {
        is Idle -> copy(estNo = estNo)
        is Loading -> copy(estNo = estNo)
        is Error -> copy(estNo = estNo)
    }

    /**
     * A null estNo is stored as 0 in the resulting Idle.
     */
    fun view(
        estNo: Int?,
        careEnded: Boolean,
        protectorInfo: ProtectorInfo,
        careInfo: CareInfo,
        patientInfo: PatientInfo,
    ) = when (this) {
        is Loading -> Idle(
            estNo ?: 0,
            careEnded,
            protectorInfo,
            careInfo,
            patientInfo,
        )

        else -> throw NoSuchStateException()
    }

    /**
     * Unlike load, this also requires the Idle to have an estNo; a null estNo throws
     * NoSuchStateException.
     */
    fun writeEst() = when (this) {
        is Idle -> Loading(
            estNo ?: throw NoSuchStateException(),
            careEnded,
            protectorInfo,
            careInfo,
            patientInfo,
        )

        else -> throw NoSuchStateException()
    }

    companion object {
        fun init(): QstDetailState = Idle()
    }
}
