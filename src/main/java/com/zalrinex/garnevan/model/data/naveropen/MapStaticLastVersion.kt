package com.zalrinex.garnevan.model.data.naveropen

import java.io.Serializable

/**
 * 최근 네이버 Static Map 버전 정보
 *
 * version: 버전 문자열
 * interval: 버전 갱신 간격
 */
data class MapStaticLastVersion(val version: String, val interval: Long) : Serializable
