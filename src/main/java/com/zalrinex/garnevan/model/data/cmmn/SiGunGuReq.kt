/*
 * Serializable request pairing member credentials with a 시도 code; from copies memNo and apiKey out
 * of MemKey and passes siDoCd through unchanged.
 */
package com.zalrinex.garnevan.model.data.cmmn

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class SiGunGuReq(
    val memberNo: Int,
    val apiKey: String,

    val siDoCd: String          // 시도코드
): Serializable{
    companion object {
        fun from(memKey: MemKey, siDoCd: String): SiGunGuReq {
            return SiGunGuReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                siDoCd = siDoCd
            )
        }
    }
}
