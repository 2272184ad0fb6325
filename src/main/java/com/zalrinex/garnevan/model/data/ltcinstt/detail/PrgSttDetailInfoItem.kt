package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

/**
 * 프로그램 상세 정보
 */
data class PrgSttDetailInfoItem(
    val item: List<PrgSttDetailItem>?
) : Serializable
