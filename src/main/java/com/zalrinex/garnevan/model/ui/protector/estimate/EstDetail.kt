/*
 * Holds one estimate's cost breakdown for the UI, copied field by field from EstimateDetailData.
 */
package com.zalrinex.garnevan.model.ui.protector.estimate

import com.zalrinex.garnevan.model.data.estimate.EstimateDetailData

data class EstDetail(
    val carePerDay: Int,
    val careTotal: Int,
    val totalDay: Int,
    val fee: Int,
    val subtotal: Int,
    val surtax: Int,
    val total: Int
) {
    companion object {
        /**
         * Maps by position: oneDayMoney becomes carePerDay, totalMoney careTotal, period totalDay,
         * estimateFee fee, totalPay total.
         */
        fun from(data: EstimateDetailData) = EstDetail(
            data.oneDayMoney,
            data.totalMoney,
            data.period,
            data.estimateFee,
            data.subtotal,
            data.surtax,
            data.totalPay
        )
    }
}
