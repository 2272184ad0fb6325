/*
 * Tracks the caring screen as a small state machine whose Idle, Loading and Error states each
 * carry the same four optional data fields, copied forward on every transition. load moves Idle to
 * Loading, view returns Loading to Idle with new data, and catchError turns Error back into Idle.
 * A transition from the wrong state throws NoSuchStateException.
 */
package com.zalrinex.garnevan.model.ui.carer.caring

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo

sealed class CarIngState (
    open val isCaring: Boolean?,
    open val protectorInfo: ProtectorInfo?,
    open val careInfo: CareInfo?,
    open val patientInfo: PatientInfo?
) {

    companion object{
        /**
         * Starts with every field null, so view cannot run until load has moved the state to
         * Loading.
         */
        fun init(): CarIngState = Idle()
    }

    data class Idle(
        override val isCaring: Boolean? = null,
        override val protectorInfo: ProtectorInfo? = null,
        override val careInfo: CareInfo? = null,
        override val patientInfo: PatientInfo? = null
    ) : CarIngState(isCaring, protectorInfo, careInfo, patientInfo)

    data class Loading(
        override val isCaring: Boolean?,
        override val protectorInfo: ProtectorInfo?,
        override val careInfo: CareInfo?,
        override val patientInfo: PatientInfo?
    ) : CarIngState(isCaring, protectorInfo, careInfo, patientInfo)

    data class Error(
        val throwable: Throwable,
        override val isCaring: Boolean?,
        override val protectorInfo: ProtectorInfo?,
        override val careInfo: CareInfo?,
        override val patientInfo: PatientInfo?
    ) : CarIngState(isCaring, protectorInfo, careInfo, patientInfo)

    /**
     * Only Idle may load, so calling it again while Loading or Error throws instead of restarting.
     */
    fun load() = when(this){
        is Idle -> Loading(isCaring, protectorInfo, careInfo, patientInfo)
        else -> throw NoSuchStateException()
    }

    /**
     * Valid only while Loading; the four new values replace the old fields entirely rather than
     * merging with them.
     */
    fun view(
        isCaring: Boolean,
        protectorInfo: ProtectorInfo,
        careInfo: CareInfo,
        patientInfo: PatientInfo
    ) = when(this){
        is Loading -> Idle(isCaring, protectorInfo, careInfo, patientInfo)
        else -> throw NoSuchStateException()
    }

    // An invalid state transition keeps the current state instead of turning into an error
    fun tryError(throwable: Throwable) = when(throwable){
        is NoSuchStateException -> this
        else -> Error(throwable, isCaring, protectorInfo, careInfo, patientInfo)
    }

    /**
     * Error keeps the data it was built from, so recovery restores that data; other states come
     * back unchanged.
     */
    fun catchError() = when(this){
        is Error -> Idle(isCaring, protectorInfo, careInfo, patientInfo)
        else -> this
    }

}
