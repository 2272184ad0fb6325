package com.zalrinex.garnevan.model.data.noti

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

/**
 * 알림 자동 삭제 설정 요청
 *
 * memberNo: 회원번호
 * apiKey: 인증키
 * notiAutoDeleteYn: 알림 자동 삭제 설정 여부
 */
data class NotiSetReq(
    val memberNo: Int,
    val apiKey: String,
    val notiAutoDeleteYn: Int
) : Serializable {
    /**
     * Copies memNo and apiKey from one MemKey and passes notiAutoDeleteYn through unchanged; no
     * range check on the flag.
     */
    companion object {
        fun from(
            memKey: MemKey,
            notiAutoDeleteYn: Int
        ): NotiSetReq = NotiSetReq(memKey.memNo, memKey.apiKey, notiAutoDeleteYn)
    }
}
