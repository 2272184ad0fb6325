package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 로그인 응답 성공시/회원가입성공시 데이터
 * @param apiKey - api 인증키
 * @param memberNo - 회원 일련번호
 * @param memberType - 회원 구분
 */
data class LoginData(
    val apiKey: String,
    val memberNo: Int,
    val memberType: Int
) : Serializable
