package com.zalrinex.garnevan.model.data.care

import java.io.Serializable

/**
 * Serializable summary row of a care listing. All fields are non-null; careNo is the key shared
 * with GoingCareDetailData, where the same schedule and area fields appear.
 */
data class JobSearchDataCare(
    val careNo       : Int,
    val careWhat     : Int,         //돌봄 종류
    val careKind     : Int,
    val startDate    : String,      //돌봄 시작일
    val endDate      : String,      //돌봄 마감일
    val startCareTime: String,      //돌봄 시작시간
    val endCareTime  : String,      //돌봄 종료시간
    val careArea     : String,      //돌봄 지역
    val careAreaDetail   : String   //돌봄 지역(상세)
) : Serializable
