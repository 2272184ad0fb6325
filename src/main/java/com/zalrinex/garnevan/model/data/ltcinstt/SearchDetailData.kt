/*
 * Gathers the detail sections of one search result into a single Serializable value, each section
 * typed by its own class from the detail package.
 */
package com.zalrinex.garnevan.model.data.ltcinstt

import com.zalrinex.garnevan.model.data.ltcinstt.detail.AcepNmprDetailInfo
import com.zalrinex.garnevan.model.data.ltcinstt.detail.GeneralSttDetailInfo
import com.zalrinex.garnevan.model.data.ltcinstt.detail.InsttDetailInfo
import com.zalrinex.garnevan.model.data.ltcinstt.detail.InsttEtcDetailInfo
import com.zalrinex.garnevan.model.data.ltcinstt.detail.NonBenefitInfoList
import com.zalrinex.garnevan.model.data.ltcinstt.detail.PrgSttDetailInfoList
import com.zalrinex.garnevan.model.data.ltcinstt.detail.StaffDetailInfo

import java.io.Serializable

/**
 * Every section is nullable, so any subset may be present; callers must null-check each before
 * use.
 */
data class SearchDetailData(
    val staffSttusDetailInfoItem: StaffDetailInfo?,
    val insttSttusDetailInfoItem: InsttDetailInfo?,
    val nonBenefitSttusDetailInfoList: NonBenefitInfoList?,
    val insttEtcDetailInfoItem: InsttEtcDetailInfo?,
    val programSttusDetailInfoList: PrgSttDetailInfoList?,
    val aceptncNmprDetailInfoItem: AcepNmprDetailInfo?,
    val generalSttusDetailInfoItem: GeneralSttDetailInfo?,
) : Serializable
