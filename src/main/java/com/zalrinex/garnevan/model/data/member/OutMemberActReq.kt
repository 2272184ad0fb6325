/*
 * Builds the withdrawal request for a member by pairing the member key with the reason entered in
 * the sign-out form.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.form.SignOutForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class OutMemberActReq(
    val memberNo: Int,              // 회원 고유번호
    val apiKey: String,             // API Key
    val deleteReason: String        //탈퇴사유
) : Serializable {
    companion object {
        /**
         * The form's content text is sent unchanged as deleteReason.
         */
        fun from(memKey: MemKey, form: SignOutForm): OutMemberActReq {
            return OutMemberActReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                deleteReason = form.content
            )
        }
    }
}
