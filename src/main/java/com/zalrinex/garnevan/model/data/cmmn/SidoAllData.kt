/*
 * Serializable 시도 entry that also nests its own list of SiGunGuData entries.
 */
package com.zalrinex.garnevan.model.data.cmmn

import java.io.Serializable

data class SidoAllData(
    val siDoCd: String,                 // 시도코드
    val siDo: String,                   // 시도명
    val siGunGuList: List<SiGunGuData>  // 시군구 리스트
): Serializable
