/*
 * Describes one estimate entry, keeping its dates and care times as raw strings and careWhat and
 * careKind as integer codes.
 */
package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

data class RgEstimateListDataRgEstimate(
    val estimateNo: Int,
    val careNo: Int,
    val careWhat: Int,
    val careKind: Int,
    val startDate: String,
    val endDate: String,
    val careArea: String,
    val careAreaDetail: String,
    val startCareTime: String,
    val endCareTime: String
) : Serializable
