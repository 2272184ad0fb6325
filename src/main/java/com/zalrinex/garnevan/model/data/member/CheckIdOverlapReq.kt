package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 로그인 아이디 중복체크 요청 데이터
 * @param id - 아이디
 */
data class CheckIdOverlapReq(
    val id: String
) : Serializable
