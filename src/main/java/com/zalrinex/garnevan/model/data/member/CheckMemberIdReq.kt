package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 케알이 회원가입 아이디 존재 여부 조회 요청 데이터
 */
data class CheckMemberIdReq(
    val id: String
) : Serializable {

    /**
     * The from factory wraps the id unchanged, so empty input passes through.
     */
    companion object {
        fun from(id:String):CheckMemberIdReq{
            return CheckMemberIdReq(id)
        }
    }
}
