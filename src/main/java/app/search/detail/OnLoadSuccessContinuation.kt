/*
 * Collects a flow of facility detail results and passes every value downstream unchanged, updating
 * the view model's screen state along the way. For each Success value it does four things. It
 * turns the staff, facility, program and non-benefit sections into display item lists. It fetches
 * a static map bitmap from the facility coordinates. It then writes a new view state built from
 * the state snapshot and search word read at that moment. Non-success values skip all of this, and
 * each value is forwarded only after its state update, including the suspending map fetch, has
 * finished.
 */
package app.search.detail

import android.graphics.Bitmap

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.ltcinstt.SearchDetailData
import com.zalrinex.garnevan.model.ui.search.detail.DetailHItem
import com.zalrinex.garnevan.model.ui.search.detail.DetailItem
import java.text.DecimalFormat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * 상세 정보 조회 결과 Flow를 수집하는 suspend 함수 구현체.
 *
 * 성공 결과를 받으면 화면 상태를 갱신하고, 받은 결과는 그대로 하위 collector로 전달한다.
 *
 * @param upstream 상세 정보 조회 결과 Flow
 * @param viewModel 상태를 갱신할 SearchDetailViewModel
 */
class OnLoadSuccessContinuation(
    private val upstream: Flow<Result<SearchDetailData>>,
    private val viewModel: SearchDetailViewModel,
) : suspend (FlowCollector<Result<SearchDetailData>>) -> Unit {
    /**
     * Flow를 수집하면서 성공 결과일 때 StateFlow를 갱신하는 메소드.
     *
     * @param collector 결과를 전달받을 하위 collector
     */
    override suspend fun invoke(
        collector: FlowCollector<Result<SearchDetailData>>,
    ) {
        upstream.collect { value ->
            if (value is Result.Success) {
                val data = value.data

                val stateFlow = this@OnLoadSuccessContinuation.viewModel.stateFlow
                // The new state is derived from this snapshot, taken before the map fetch
                // suspends, not from whatever the state flow holds when the fetch returns.
                val state = this@OnLoadSuccessContinuation.viewModel.currentState()
                val query = this@OnLoadSuccessContinuation.viewModel.searchWord
                val detailData = data.aceptncNmprDetailInfoItem?.item
                val generalData = data.generalSttusDetailInfoItem?.item
                val insttDetailData = data.insttEtcDetailInfoItem?.item
                // A staff role is listed only when its count is above zero, so a zero or negative
                // count adds nothing; for example nur = 3 and cook = 0 yields just the nurse line.
                // A missing staff section leaves this null.
                val staffInfoRaw = data.staffSttusDetailInfoItem?.item?.let { staff ->
                    buildList {
                        staff.equipLong.takeIf { it > 0 }?.let { add(DetailItem.from("시설장 ${it}명")) }
                        staff.hdOfce.takeIf { it > 0 }?.let { add(DetailItem.from("사무국장 ${it}명")) }
                        staff.socWel.takeIf { it > 0 }?.let { add(DetailItem.from("사회복지사 ${it}명")) }
                        staff.chrgDoc.takeIf { it > 0 }?.let { add(DetailItem.from("전임 의사 ${it}명")) }
                        staff.chargeDoc.takeIf { it > 0 }?.let { add(DetailItem.from("촉탁 의사 ${it}명")) }
                        staff.nur.takeIf { it > 0 }?.let { add(DetailItem.from("간호사 ${it}명")) }
                        staff.nurArticle.takeIf { it > 0 }?.let { add(DetailItem.from("간호조무사 ${it}명")) }
                        staff.dent.takeIf { it > 0 }?.let { add(DetailItem.from("치위생사 ${it}명")) }
                        staff.physicalMTret.takeIf { it > 0 }?.let { add(DetailItem.from("물리치료사 ${it}명")) }
                        staff.wrkMTret.takeIf { it > 0 }?.let { add(DetailItem.from("작업치료사 ${it}명")) }
                        staff.recuProt_1.takeIf { it > 0 }?.let {
                            add(DetailItem.from("요양보호사1급 ${it}명"))
                        }
                        staff.recuProt_2.takeIf { it > 0 }?.let {
                            add(DetailItem.from("요양보호사2급 ${it}명"))
                        }
                        staff.recuProtDelay.takeIf { it > 0 }
                            ?.let { add(DetailItem.from("요양보호사유예인원 ${it}명")) }
                        staff.ofceEmp.takeIf { it > 0 }?.let { add(DetailItem.from("사무원 ${it}명")) }
                        staff.nut.takeIf { it > 0 }?.let { add(DetailItem.from("영양사 ${it}명")) }
                        staff.cook.takeIf { it > 0 }?.let { add(DetailItem.from("조리원 ${it}명")) }
                        staff.hygiPrsn.takeIf { it > 0 }?.let { add(DetailItem.from("위생원 ${it}명")) }
                        staff.mgmtPrsn.takeIf { it > 0 }?.let { add(DetailItem.from("관리인 ${it}명")) }
                        staff.suppPrsn.takeIf { it > 0 }?.let { add(DetailItem.from("보조원 ${it}명")) }
                        staff.etcPer.takeIf { it > 0 }?.let { add(DetailItem.from("기타인원 ${it}명")) }
                    }
                }
                // A null section becomes an empty list, so the view always receives a list for
                // staff.
                val staffInfo = staffInfoRaw?.toList() ?: emptyList()
                // Facility entries carry only the room label, never the count, and appear in the
                // order of these checks when the value is positive.
                val insttDataRaw = data.insttSttusDetailInfoItem?.item?.let { inst ->
                    buildList {
                        inst.prsnRoomreal1.takeIf { it > 0 }?.let { add(DetailItem.from("1인실")) }
                        inst.prsnRoomreal2.takeIf { it > 0 }?.let { add(DetailItem.from("2인실")) }
                        inst.prsnRoomreal3.takeIf { it > 0 }?.let { add(DetailItem.from("3인실")) }
                        inst.spcAcupRoomreal.takeIf { it > 0 }?.let { add(DetailItem.from("특수침대")) }
                        inst.ofce.takeIf { it > 0 }?.let { add(DetailItem.from("사무실")) }
                        inst.medRoomreal.takeIf { it > 0 }?.let { add(DetailItem.from("의료 및 간호사실")) }
                        inst.funcTrnRoomreal.takeIf { it > 0 }?.let { add(DetailItem.from("일상동작훈련실")) }
                        inst.taxPageLong.takeIf { it > 0 }?.let { add(DetailItem.from("세면장 및 목욕실")) }
                        inst.pgmRoomreal.takeIf { it > 0 }?.let { add(DetailItem.from("프로그램실")) }
                        inst.batRoom.takeIf { it > 0 }?.let { add(DetailItem.from("화장실")) }
                        inst.taxRoom.takeIf { it > 0 }?.let { add(DetailItem.from("세탁장 및 건조장")) }
                        // This field is nullable; a null value skips the entry, otherwise it is
                        // added when its integer value is positive.
                        inst.crmnyPrst?.takeIf { it.toInt() > 0 }
                            ?.let {
                                add(DetailItem.from("식당 및 조리시설"))
                            }

                    }
                }
                val insttData = insttDataRaw?.toList() ?: emptyList()
                // Program names are added only when totalCount is positive; a null totalCount
                // counts as 0, so any listed items are dropped in that case.
                val programDataRaw = data.programSttusDetailInfoList?.let { item ->
                    buildList {
                        if ((item.totalCount ?: 0) > 0) {
                            item.items.item?.forEach { program ->
                                add(DetailItem.from(program.pgmNm))
                            }

                        }

                    }
                }
                val programData = programDataRaw?.toList() ?: emptyList()
                // This uses plain let, not ?.let, so buildList always runs and the result is never
                // null; a null section simply yields an empty list, which is why the later toList
                // needs no fallback.
                val nonBenefitDataRaw = data.nonBenefitSttusDetailInfoList.let { item ->
                    buildList {
                        if ((item?.totalCount ?: 0) > 0) {
                            item?.items?.item?.forEachIndexed { index, item ->
                                val type = when (item.nonpayKind) {
                                    1 -> "식재료비"
                                    2 -> "상급침실사용료"
                                    3 -> "이미용비"
                                    4 -> "경관영양유동식비"
                                    5 -> "간식비 "
                                    6 -> "상급침실사용료(2인실)"
                                    7 -> "기타"
                                    else -> null
                                }
                                if (type != null) {
                                    // The monthly total assumes 31 days to match the "월(31일)"
                                    // label; for example 5,000 per time gives 155,000.
                                    val totalAmt = 31 * item.nonpayTgtAmt
                                    val prodBase = item.prodBase

                                    // Arguments in order: label, per-time amount, billing basis
                                    // (empty string when null or blank), period label, monthly
                                    // total, and whether this is the first item of the source
                                    // list.
                                    add(
                                        DetailHItem.from(
                                            type,
                                            "${formatIntegerValue(item.nonpayTgtAmt)}원(1회)",
                                            if (prodBase.isNullOrBlank()) "" else prodBase,
                                            "월(31일)",
                                            "${formatIntegerValue(totalAmt)}원",
                                            index == 0
                                        )
                                    )
                                }
                            }

                        }

                    }
                }

                val nonBenefitData = nonBenefitDataRaw.toList()

                // Missing coordinates are passed as empty strings. catch replaces a failure in the
                // map flow with a null bitmap, and first takes only the first emitted value, so
                // the state is still updated without an image when the fetch fails.
                val image = this@OnLoadSuccessContinuation.viewModel.naverOpenRepository.fetchStaticMap(
                    x = data.generalSttusDetailInfoItem?.item?.x ?: "",
                    y = data.generalSttusDetailInfoItem?.item?.y ?: ""
                ).catch<Bitmap?> { emit(null) }.first()

                // A null search word is shown as an empty name.
                stateFlow.value = state.view(
                    pttnName = query ?: "",
                    acepNmpr = detailData,
                    generic = generalData,
                    etc = insttDetailData,
                    staffList = staffInfo,
                    facList = insttData,
                    programList = programData,
                    nonSalaryList = nonBenefitData,
                    bitmap = image
                )
            }

            // Runs for every value, success or not, so downstream collectors see the same sequence
            // the upstream produced.
            collector.emit(value)

        }
    }

}

/** 금액을 천 단위 구분 기호가 있는 문자열로 바꾸고, 실패하면 숫자 그대로 돌려준다. */
private fun formatIntegerValue(value: Long): String =
    try {
        // The "#,###" pattern inserts grouping separators, for example 155000 becomes "155,000";
        // the separator character follows the default locale. If formatting throws, the plain
        // digits are returned instead.
        DecimalFormat("#,###").format(value)
    } catch (e: Exception) {
        value.toString()
    }
