package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * One care record row; the dates and times are kept as strings exactly as received, with no
 * parsing here.
 */
data class MemberUseMdListDataCare(
    val careNo: Int,// 케어 일련번호
    val name: String,// 이름
    val careKind: Int,  // 케어 종류
    val startDate: String,  // 시작일
    val endDate: String,  // 종료일
    val startCareTime: String,  // 시작시간
    val endCareTime: String,  // 종료시간
    val refundYn: Int// 환불 여부
) : Serializable
