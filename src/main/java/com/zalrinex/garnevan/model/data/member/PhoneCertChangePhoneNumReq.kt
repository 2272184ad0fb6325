/*
 * Builds the request for phone change certification from the member number and the new phone.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class PhoneCertChangePhoneNumReq(
    val memberNo: Int,              // 회원 고유번호
    val phone: String,              // 전화번호
) : Serializable {
    companion object {
        /**
         * Only memNo is taken from the key, so apiKey is not sent.
         */
        fun from(memKey: MemKey, phone: String) : PhoneCertChangePhoneNumReq{
            return PhoneCertChangePhoneNumReq(
                memKey.memNo, phone
            )
        }
    }
}
