/*
 * Models the search detail screen as a small state machine with three variants, Idle, Loading and
 * Error, each carrying the same five pieces of display data, so changing state never drops what is
 * already on screen. A cycle starts from init(), an empty Idle, moves to Loading through load(),
 * and returns to Idle through view() once detail data arrives. A failure goes through tryError()
 * to Error, and catchError() returns to Idle with the data intact. load() and view() throw
 * NoSuchStateException when called from the wrong variant, and tryError() treats that exception as
 * a no-op, so a refused transition keeps the current state.
 */
package com.zalrinex.garnevan.model.ui.search

import android.graphics.Bitmap
import com.zalrinex.garnevan.model.data.ltcinstt.detail.AcepNmprDetailItem
import com.zalrinex.garnevan.model.data.ltcinstt.detail.GeneralSttDetailItem
import com.zalrinex.garnevan.model.data.ltcinstt.detail.InsttEtcDetailItem
import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.search.detail.DetailHItem
import com.zalrinex.garnevan.model.ui.search.detail.DetailItem
import com.zalrinex.garnevan.model.ui.search.detail.GenericData
import app.garnevan.util.ItemNumberFormatter

/**
 * Every subclass overrides these constructor properties, so each variant exposes the same data
 * under the same names.
 */
sealed class SearchDetailState(
    open val genericInfo: GenericData,
    open val staffList: List<DetailItem>,
    open val facList: List<DetailItem>,
    open val programList: List<DetailItem>,
    open val nonSalaryList: List<DetailHItem>,
) {
    companion object {
        /**
         * The result holds a default GenericData and empty lists, built from Idle's defaults.
         */
        fun init(): SearchDetailState = Idle()
    }

    /**
     * 기존 정보를 유지하면서, error 상태에서 복구하는 함수
     */
    fun catchError(): SearchDetailState {
        // Only Error changes; Idle and Loading come back unchanged, so calling this outside an
        // error does nothing.
        return when (this) {
            is Error -> Idle(
                genericInfo, staffList, facList, programList, nonSalaryList
            )
            else -> this
        }
    }

    /**
     * 적재하는 함수
     */
    @Throws(NoSuchStateException::class)
    fun load(): Loading {
        // Only Idle may start loading; a load already in progress, or one attempted from Error
        // before catchError(), throws instead.
        if (this is Idle) {
            return Loading(
                genericInfo, staffList, facList, programList, nonSalaryList
            )
        } else {
            throw NoSuchStateException()
        }
    }

    /**
     * error가 발생할 경우 error상태로 넘어가는 함수
     */
    fun tryError(throwable: Throwable): SearchDetailState {
        // The Error keeps the current data so that catchError() can later restore it.
        return when (throwable) {
            is NoSuchStateException -> {
                //상태 전환에 실패한 경우에는 현재 상태를 그대로 유지
                this
            }
            else -> {
                Error(
                    throwable,
                    genericInfo,
                    staffList,
                    facList,
                    programList,
                    nonSalaryList
                )
            }
        }
    }

    /**
     * 아이템을 열람한는 함수.
     */
    fun view(
        pttnName: String,
        acepNmpr: AcepNmprDetailItem?,
        generic: GeneralSttDetailItem?,
        etc: InsttEtcDetailItem?,
        staffList: List<DetailItem>,
        facList: List<DetailItem>,
        programList: List<DetailItem>,
        nonSalaryList: List<DetailHItem>,
        bitmap: Bitmap?,
    ): Idle {
        // Only Loading can finish into Idle, so a result arriving without a prior load() or after
        // an error is rejected with NoSuchStateException.
        if (this !is Loading) {
            throw NoSuchStateException()
        } else {
            return Idle(
                /**
                 * 기존 genericInfo에 상세 정보를 반영
                 */
                genericInfo.copy(
                    name = generic?.adminNm.orEmpty(),
                    type = pttnName,
                    homeUrl = etc?.hmpgAddr.orEmpty(),
                    phoneNum = "${generic?.locTelNo_1.orEmpty()}${generic?.locTelNo_2.orEmpty()}${generic?.locTelNo_3 ?: ""}",
                    address = generic?.addr.orEmpty(),
                    imgPath = ItemNumberFormatter.withBaseUrlOrNull(generic?.imgPath) ?: "",
                    totPer = acepNmpr?.totPer ?: 0,
                    maNowPer = acepNmpr?.maNowPer ?: 0,
                    fmNowPer = acepNmpr?.fmNowPer ?: 0,
                    maRsvPer = acepNmpr?.maRsvPer ?: 0,
                    fmRsvPer = acepNmpr?.fmRsvPer ?: 0,
                    xVal = generic?.x.orEmpty(),
                    yVal = generic?.y.orEmpty(),
                    bitmap = bitmap
                ),
                staffList = staffList,
                facList = facList,
                programList = programList,
                nonSalaryList = nonSalaryList,
            )
        }
    }

    /**
     * These defaults build the empty starting state used by init().
     */
    data class Idle(
        override val genericInfo: GenericData = GenericData(),
        override val staffList: List<DetailItem> = mutableListOf(),
        override val facList: List<DetailItem> = mutableListOf(),
        override val programList: List<DetailItem> = mutableListOf(),
        override val nonSalaryList: List<DetailHItem> = mutableListOf(),
    ) : SearchDetailState(genericInfo, staffList, facList, programList, nonSalaryList)

    data class Loading(
        override val genericInfo: GenericData,
        override val staffList: List<DetailItem>,
        override val facList: List<DetailItem>,
        override val programList: List<DetailItem>,
        override val nonSalaryList: List<DetailHItem>,
    ) : SearchDetailState(genericInfo, staffList, facList, programList, nonSalaryList)

    /**
     * throwable records what caused the failure; catchError() does not carry it into the new Idle.
     */
    data class Error(
        val throwable: Throwable,
        override val genericInfo: GenericData,
        override val staffList: List<DetailItem>,
        override val facList: List<DetailItem>,
        override val programList: List<DetailItem>,
        override val nonSalaryList: List<DetailHItem>,
    ) : SearchDetailState(genericInfo, staffList, facList, programList, nonSalaryList)
}
