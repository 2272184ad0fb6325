/*
 * Describes one non-benefit charge with numeric codes and amounts, plus text fields.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

/**
 * Only prodBase may be null; every other field is required.
 */
data class NonBenefitInfoItem(
    val longTermAdminSym: Long,              //비급여장기요양기관기호
    val nonpayKind: Int,                //급여종류
    val nonpayTgtAmt: Long,                //대상자부담금
    val prodBase: String?,                 //품목명
    val uptDt: String                    //수정일자
) : Serializable
