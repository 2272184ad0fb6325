/*
 * Builds the request that changes a member's profile name. The member's identity comes from the
 * member key and the new name comes from the profile form.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class ModGdMemberPrReq(
    val memberNo: Int,        // 회원 고유번호
    val apiKey: String,             // API Key
    val name: String,               // 이름
) : Serializable {
    companion object {
        /**
         * Copies memNo and apiKey from the key and only the name from the form, so no other form
         * field reaches this request.
         */
        fun from(memKey: MemKey, form: ProtectorProfileForm): ModGdMemberPrReq {
            return ModGdMemberPrReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                name = form.name
            )
        }
    }
}
