package com.zalrinex.garnevan.model.data.app

import java.io.Serializable

/**
 * Flags are Ints holding 0 or 1, not Booleans; version is the latest store version.
 */
data class CheckVersionData(
    val isForce: Int, // 0,1 업데이트 유도
    val version: String, // 스토어 최신 버전
    val isUpdate: Int  // 0,1 업데이트 필요
): Serializable
