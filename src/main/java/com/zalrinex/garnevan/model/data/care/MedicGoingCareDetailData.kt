package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle. Nullable fields (ptDisease, ptOther,
 * calcYn) may arrive absent; the rest are assumed present.
 */
data class MedicGoingCareDetailData(
    val name : String, // 보호자 이름
    val phone : String, // 보호자 전화번호
    val careWhat : Int, // 케어 종류
    val careKind : Int, // 케어 형태
    val startDate : String, // 시작 날짜
    val endDate : String, // 종료 날짜
    val startCareTime : String, // 시작 시간
    val endCareTime : String, // 종료 시간
    val careArea : String, // 케어 지역
    val careAreaDetail : String, // 케어 상세 지역
    val ptAge : Int, // 환자 나이
    val ptGender : Int, // 환자 성별
    val ptRanking : Int,
    val ptMoveYn : Int, // 환자 거동 여부
    val ptDisease : String?, // 환자 주요 질환
    val ptOther : String?, // 환자 특이사항
    val xdVal : String, // x좌표 값
    val ydVal : String, // y좌표 값
    val isEstimateYn : Int, // 견적 진행 여부 : 0(N), 1(Y)
    val careStatus : Int, // 돌봄 상태
    val calcYn : Int? // 정산 여부 : 0(N), 1(Y)
) : Serializable
