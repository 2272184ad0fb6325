/*
 * Request payload for one member's detail; it is Serializable, so it can be passed as a whole
 * object.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class MedicMemberdetailReq(
    val memberNo: Int,
    val apiKey: String,
    val medicMemberNo: Int
) : Serializable {
    companion object {
        /**
         * Mixes two identities: memKey supplies memberNo and apiKey, while memNo becomes
         * medicMemberNo.
         */
        fun from(memKey: MemKey, memNo: Int): MedicMemberdetailReq {
            return MedicMemberdetailReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                medicMemberNo = memNo
            )
        }
    }
}
