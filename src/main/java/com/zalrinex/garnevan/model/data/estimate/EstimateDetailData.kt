/*
 * Holds an estimate's money figures and period as Ints, passed whole via Serializable.
 */
package com.zalrinex.garnevan.model.data.estimate

import java.io.Serializable

data class EstimateDetailData(
    val oneDayMoney: Int,
    val totalMoney: Int,
    val period: Int,
    val estimateFee: Int,
    val subtotal: Int,
    val surtax: Int,
    val totalPay: Int,
) : Serializable
