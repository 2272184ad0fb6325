package com.zalrinex.garnevan.model.data.noti

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

/**
 * 알림 번호 요청
 *
 * memberNo: 회원번호
 * apiKey: 인증키
 * notiNo: 알림 번호
 */
data class NotiReq(
    val memberNo: Int,
    val apiKey: String,
    val notiNo: Int
) : Serializable {
    /**
     * Builds the request from the session key, so memberNo and apiKey always come from the same
     * MemKey as a pair.
     */
    companion object {
        fun from(
            memKey: MemKey,
            notiNo: Int
        ): NotiReq = NotiReq(memKey.memNo, memKey.apiKey, notiNo)
    }
}
