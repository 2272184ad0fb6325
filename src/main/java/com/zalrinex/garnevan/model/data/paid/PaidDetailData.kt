package com.zalrinex.garnevan.model.data.paid

import java.io.Serializable

/**
 * Payout breakdown for one paid entry; all amounts are whole Int values, not fractional.
 */
data class PaidDetailData(
    // 일일 지급 금액
    val oneDayMoney: Int,
    // 총 지급 금액
    val totalMoney: Int,
    // 기간
    val period: Int,
    // 보험료(원천징수 / 참고 용)
    val paidFee: Int,
    // 장기 요양 보험료
    val insrnFee: Int,
    // 합계
    val subtotal: Int,
    // 예정 원천징수 금액
    val withholding: Int,
    // 지급 예정 금액
    val refundAmount: Int
) : Serializable
