/*
 * Holds the caring screen's load cycle together with the last known caring flag, carer info and
 * care info, which every state carries through the shared constructor properties. load() moves
 * Idle to Loading and keeps those values; view() ends Loading with new values, and gone() ends it
 * with all three set to null. Error keeps the values too, so old data survives a failure.
 */
package com.zalrinex.garnevan.model.ui.protector.caring

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.info.CareInfo
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo

sealed class CarIngState(
    open val isCaring: Boolean?,
    open val carerInfo: CarerInfo?,
    open val careInfo: CareInfo?
) {

    // 1. Idle (유휴) ->
    data class Idle(
        override val isCaring: Boolean? = null,
        override val carerInfo: CarerInfo? = null,
        override val careInfo: CareInfo? = null
    ) : CarIngState(isCaring, carerInfo, careInfo)

    // 2. Loading (로딩) ->
    data class Loading(
        override val isCaring: Boolean?,
        override val carerInfo: CarerInfo?,
        override val careInfo: CareInfo?
    ) : CarIngState(isCaring, carerInfo, careInfo)

    // 3. Error (케어 정보 조회에 대한 예외) ->
    data class Error(
        val throwable: Throwable,
        override val isCaring: Boolean?,
        override val carerInfo: CarerInfo?,
        override val careInfo: CareInfo?
    ) : CarIngState(isCaring, carerInfo, careInfo)

    companion object {

        fun init(): CarIngState = Idle()
    }

    fun load(): Loading {
        return when (this) {
            is Idle -> {
                Loading(isCaring, carerInfo, careInfo)
            }
            else -> {
                throw NoSuchStateException()
            }
        }
    }

    fun view(isCaring: Boolean, carerInfo: CarerInfo, careInfo: CareInfo): Idle {
        return when (this) {
            is Loading -> {
                Idle(isCaring, carerInfo, careInfo)
            }
            else -> {
                throw NoSuchStateException()
            }
        }
    }

    /**
     * Unlike view, returns an Idle with default nulls and drops the previous data.
     */
    fun gone(): Idle {
        return when (this) {
            is Loading -> {
                Idle()
            }
            else -> {
                throw NoSuchStateException()
            }
        }
    }

    fun catchError(): CarIngState {
        return when (this) {
            is Error -> {
                // Restores the data kept in Error, so Error(e, true, carer, care) becomes
                // Idle(true, carer, care).
                Idle(isCaring, carerInfo, careInfo)
            }
            else -> {
                this
            }
        }
    }

    /**
     * A NoSuchStateException from load, view or gone leaves the state as it was.
     */
    fun tryError(throwable: Throwable): CarIngState {
        return when (throwable) {
            is NoSuchStateException -> {
                this
            }
            else -> {
                Error(throwable, isCaring, carerInfo, careInfo)
            }
        }
    }
}
