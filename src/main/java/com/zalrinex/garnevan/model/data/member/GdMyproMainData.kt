package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 회원 케어플러스 정보
 * @param name - 회원이름
 * @param phone - 휴대폰번호
 */
data class GdMyproMainData(
    val name: String,
    val phone: String
) : Serializable
