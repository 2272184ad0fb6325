package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 케어플러스 회원 비밀번호 찾기 응답 데이터
 */
data class FindMemberPwData(
    val encNumber: String
) : Serializable
