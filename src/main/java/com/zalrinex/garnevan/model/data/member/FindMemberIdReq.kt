package com.zalrinex.garnevan.model.data.member

import java.io.Serializable

/**
 * 아이디 찾기 요청 데이터
 * @param memberNo - 회원일련번호
 */
data class FindMemberIdReq(
    val memberNo: Int
) : Serializable {

    /**
     * The memNo argument is stored as memberNo; the request carries nothing else.
     */
    companion object {
        fun from(memNo: Int): FindMemberIdReq {
            return FindMemberIdReq(memNo)
        }
    }
}
