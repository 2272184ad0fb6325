package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 회원 케어플러스 상세 응답
 * @param name - 회원 이름
 */
data class GdMemberPrDetailData(
    val name: String
) : Serializable
