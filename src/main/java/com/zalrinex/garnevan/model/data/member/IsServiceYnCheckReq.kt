package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

/**
 * 1:1채팅 신청 가능여부 조회 요청 데이터
 * @param memberNo - 회원일련번호
 * @param apiKey - api 인증키
 * @param medicMemberNo - 의료진일련번호
 */
data class IsServiceYnCheckReq(
    val memberNo: Int,
    val apiKey: String,
    val medicMemberNo: Int
) : Serializable {
    /**
     * The from factory builds the request from the member key plus a carer number.
     */
    companion object {
        fun from(memKey: MemKey, carerNo: Int): IsServiceYnCheckReq {
            // Member number and api key come from memKey, and carerNo becomes medicMemberNo.
            return IsServiceYnCheckReq(memKey.memNo, memKey.apiKey, carerNo)
        }
    }
}
