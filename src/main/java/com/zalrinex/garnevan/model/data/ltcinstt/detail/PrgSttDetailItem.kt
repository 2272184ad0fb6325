package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

/**
 * 프로그램 리스트 정보
 */
data class PrgSttDetailItem(
    val pgmNm: String       //프로그램명
) : Serializable
