/*
 * Serializable code-and-name entry, kept in lists by SiGunGuListData and SidoAllData.
 */
package com.zalrinex.garnevan.model.data.cmmn

import java.io.Serializable

data class SiGunGuData(
    val siGunGuCd: String,      // 시군구코드
    val siGunGu: String         // 시군구명
): Serializable
