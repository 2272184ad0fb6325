package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 케어플러스 회원 아이디 찾기 응답 데이터
 */
data class FindMemberIdData(
    val id: String,
    val regDate: String
) : Serializable
