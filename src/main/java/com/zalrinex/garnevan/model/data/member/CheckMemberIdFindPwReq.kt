package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 비밀번호 찾기 아이디 존재 여부 요청 데이터
 */
data class CheckMemberIdFindPwReq(
    val id: String
) : Serializable {

    /**
     * The from factory only wraps the id as given; it does no trimming or validation.
     */
    companion object {
        fun from(id:String):CheckMemberIdFindPwReq{
            return CheckMemberIdFindPwReq(id)
        }
    }
}
