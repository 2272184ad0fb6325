package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

//시설 세부 정보 최상위 class
data class InsttEtcDetailInfo (
    val item: InsttEtcDetailItem
) : Serializable
