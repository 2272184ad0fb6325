/*
 * Serializable care-list row; kinds stay Int codes, dates and times stay unparsed strings.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

data class MedicCareListDataCare(
    val careNo : Int,
    val careWhat : Int,
    val careKind : Int,
    val startDate : String,
    val endDate : String,
    val startCareTime : String,
    val endCareTime : String
) : Serializable
