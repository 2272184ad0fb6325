/*
 * Serializable code-and-name 시도 entry without the nested SiGunGuData list.
 */
package com.zalrinex.garnevan.model.data.cmmn

import java.io.Serializable

data class SidoData(
    val siDoCd: String,                 // 시도코드
    val siDo: String,                   // 시도명
): Serializable
