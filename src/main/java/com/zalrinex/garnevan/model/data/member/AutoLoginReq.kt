/*
 * Serializable auto-login request carrying the member number, API key and an fcmId string, built
 * by the companion factory from a MemKey plus that string.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class AutoLoginReq(
    val apiKey: String,
    val memberNo: Int,
    val fcmId: String,
) : Serializable{
    companion object {
        /**
         * Copies the key from memKey.apiKey and memKey.memNo, which becomes memberNo, and passes
         * fcmId through unchanged.
         */
        fun from(
            memKey: MemKey,
            fcmId: String,
        ): AutoLoginReq =
            AutoLoginReq(
                apiKey = memKey.apiKey,
                memberNo = memKey.memNo,
                fcmId = fcmId
            )
    }
}
