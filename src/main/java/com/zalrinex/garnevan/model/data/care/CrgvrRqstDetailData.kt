/*
 * Immutable record of one care entry's schedule, area and patient fields, with data-class equality
 * and copy, and serializable through java.io.Serializable.
 */
package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

/**
 * Only ptDisease and ptOther accept null; dates, times and Yn flags stay unparsed Strings and
 * Ints.
 */
data class CrgvrRqstDetailData (
    val careNo: Int,
    val careWhat: Int,
    val careKind: Int,
    val startDate: String,
    val endDate: String,
    val startCareTime: String,
    val endCareTime: String,
    val careArea: String,
    val careAreaDetail: String,
    val ptAge: String,
    val ptGender: Int,
    val ptRanking: Int,
    val ptMoveYn: Int,
    val ptDisease: String?,
    val ptOther: String?,
    val isMyCareYn: Int,
    val xdVal: String,
    val ydVal: String
): Serializable
