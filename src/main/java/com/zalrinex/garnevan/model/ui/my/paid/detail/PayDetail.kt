/*
 * Turns a paid-detail data record into display text for the detail screen. Every amount goes
 * through one formatter, while the day count stays an Int.
 */
package com.zalrinex.garnevan.model.ui.my.paid.detail

import com.zalrinex.garnevan.model.data.paid.PaidDetailData
import app.garnevan.util.TextUtils2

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
         * Maps one field at a time. Note that total is read from refundAmount, not from a field
         * named total.
         */
        fun from(data: PaidDetailData) =
            PayDetail(
                carePerDay = data.oneDayMoney.toMoneyText(),
                careTotal = data.totalMoney.toMoneyText(),
                totalDay = data.period,
                fee = data.paidFee.toMoneyText(),
                insrnFee = data.insrnFee.toMoneyText(),
                subtotal = data.subtotal.toMoneyText(),
                withholding = data.withholding.toMoneyText(),
                total = data.refundAmount.toMoneyText()
            )
    }
}

/**
 * Kept private so this formatting rule stays local to this file. It is the only path from Int
 * amounts to text here.
 */
private fun Int.toMoneyText(): String = TextUtils2.formatNumber(this)
