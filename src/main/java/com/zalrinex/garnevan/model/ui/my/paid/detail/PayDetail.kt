package com.zalrinex.garnevan.model.ui.my.paid.detail

import com.zalrinex.garnevan.model.data.paid.PaidDetailData
import app.garnevan.util.TextUtils2

/**
 * Display model for one payment detail screen; every amount is already formatted text, only the
 * day count stays numeric.
 */
data class PayDetail(
    val carePerDay: String,
    val careTotal: String,
    val totalDay: Int,
    val fee: String,
    val insrnFee: String,
    val subtotal: String,
    val withholding: String,
    val total: String
) {
    companion object {
        /**
         * Note that total comes from refundAmount, not totalMoney; careTotal carries totalMoney.
         */
        fun from(data: PaidDetailData) =
            PayDetail(
                carePerDay = TextUtils2.formatNumber(data.oneDayMoney),
                careTotal = TextUtils2.formatNumber(data.totalMoney),
                totalDay = data.period,
                fee = TextUtils2.formatNumber(data.paidFee),
                insrnFee = TextUtils2.formatNumber(data.insrnFee),
                subtotal = TextUtils2.formatNumber(data.subtotal),
                withholding = TextUtils2.formatNumber(data.withholding),
                total = TextUtils2.formatNumber(data.refundAmount)
            )
    }
}
