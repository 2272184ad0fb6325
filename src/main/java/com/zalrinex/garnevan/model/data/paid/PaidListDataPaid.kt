/*
 * Serializable paid entry; its dates and total money are held as strings.
 */
package com.zalrinex.garnevan.model.data.paid

import java.io.Serializable

data class PaidListDataPaid(
    val paidNo: Int,
    val paidYn: Int,
    val name: String,
    val startDate: String,
    val endDate: String,
    val totalMoney: String
) : Serializable
