/*
 * Models the quest detail screen as a state machine over Idle, Loading and Error, each carrying
 * the ownership flag and the optional care and patient info. Transition methods return a new state
 * or throw NoSuchStateException when called from the wrong state. tryError turns that exception
 * back into the current state, so invalid transitions are dropped while other failures become
 * Error with the current data kept.
 */
package com.zalrinex.garnevan.model.ui.protector.quest.detail

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.PatientInfo

sealed class QstDetailState(
    open val isMy: Boolean,
    open val careInfo: CareInfo?,
    open val patientInfo: PatientInfo?
) {

    /**
     * Only a Loading state accepts fetched data, and it replaces all three fields rather than
     * merging them with the old ones.
     */
    fun view(
        isMy: Boolean,
        careInfo: CareInfo,
        patientInfo: PatientInfo,
    ): Idle = when (this) {
        is Loading -> Idle(
            isMy = isMy,
            careInfo = careInfo,
            patientInfo = patientInfo
        )
        else -> throw NoSuchStateException()
    }

    /**
     * Keeps the current data so the screen can still show it while loading.
     */
    fun load(): Loading = when (this) {
        is Idle -> Loading(
            isMy = isMy,
            careInfo = careInfo,
            patientInfo = patientInfo
        )
        else -> throw NoSuchStateException()
    }

    @Throws(NoSuchStateException::class)
    fun isNotMy(): Idle = when (this) {
        is Loading -> Idle(
            isMy = false,
            careInfo = careInfo,
            patientInfo = patientInfo
        )
        else -> throw NoSuchStateException()
    }

    /**
     * An owner moves to Loading to run the delete; for anyone else the state stays Idle with isMy
     * forced to false, so no request starts.
     */
    fun delete(): QstDetailState = when (this) {
        is Idle -> when (isMy) {
            true -> Loading(
                isMy = isMy,
                careInfo = careInfo,
                patientInfo = patientInfo
            )
            else -> copy(
                isMy = false,
            )
        }
        else -> throw NoSuchStateException()
    }

    /**
     * Ends a delete by returning a default Idle, which clears isMy and both infos.
     */
    fun gone(): Idle = when (this) {
        is Loading -> Idle()
        else -> throw NoSuchStateException()
    }

    /**
     * Leaves non-Error states unchanged, so it can be called whenever an error has been shown.
     */
    fun catchError(): QstDetailState = when (this) {
        is Error -> Idle(
            isMy = isMy,
            careInfo = careInfo,
            patientInfo = patientInfo
        )
        else -> this
    }

    fun tryError(throwable: Throwable): QstDetailState = when(throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable, isMy, careInfo, patientInfo)
    }

    data class Idle(
        override val isMy: Boolean = false,
        override val careInfo: CareInfo? = null,
        override val patientInfo: PatientInfo? = null
    ) : QstDetailState(isMy, careInfo, patientInfo)

    data class Loading(
        override val isMy: Boolean,
        override val careInfo: CareInfo?,
        override val patientInfo: PatientInfo?
    ) : QstDetailState(isMy, careInfo, patientInfo)

    data class Error(
        val throwable: Throwable,
        override val isMy: Boolean,
        override val careInfo: CareInfo?,
        override val patientInfo: PatientInfo?,
    ) : QstDetailState(isMy, careInfo, patientInfo)

    companion object {
        fun init(): QstDetailState = Idle()
    }
}
