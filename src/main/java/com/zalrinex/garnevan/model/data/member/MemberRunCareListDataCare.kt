/*
 * One care entry held as plain values: dates and times stay Strings, and careKind and refundYn
 * stay Ints.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class MemberRunCareListDataCare (
    val careNo: Int,
    val name: String,
    val careKind: Int,
    val startDate: String,
    val endDate: String,
    val startCareTime: String,
    val endCareTime: String,
    val refundYn: Int
) : Serializable
