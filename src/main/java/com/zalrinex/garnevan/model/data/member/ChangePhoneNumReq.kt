/*
 * Serializable request pairing the caller's MemKey identity with a phone string, built through the
 * companion factory.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class ChangePhoneNumReq(
    val memberNo:Int,
    val apiKey:String,
    val phone: String,
) : Serializable{
    companion object {
        /**
         * memNo and apiKey come from memKey, and phone is copied unchanged with no format check
         * here.
         */
        fun from(memKey: MemKey, phone: String): ChangePhoneNumReq =
            ChangePhoneNumReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                phone = phone
            )
    }
}
