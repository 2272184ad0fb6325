package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 비밀번호 찾기 요청 데이터
 * @param id - 아이디
 * @param phone - 휴대폰번호
 */
data class FindMemberPwReq(
    val id:String,
    val phone:String
) : Serializable
