package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 1:1 채팅 신청 가능여부 응답 데이터
 * @param isServiceYn - 1:1 채팅 신청 가능여부
 */
data class IsServiceYnCheckData(
    val isServiceYn: Int
) : Serializable
