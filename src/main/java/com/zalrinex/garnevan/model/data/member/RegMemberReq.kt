/*
 * Builds the sign-up request from a completed JoinForm. The form's snsType decides the
 * credentials: NONE sends the account id and pw, and any other type sends snsId with a null pw.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.form.JoinForm
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import java.io.Serializable

data class RegMemberReq(
    val phone: String,
    val id: String,
    val pw: String?,
    val name: String,
    val snsType: Int,
    val fcmId: String
) : Serializable {
    companion object {
        /**
         * Requires phoneAuth.authPhone to be set, and snsId whenever snsType is not NONE; a null
         * in either throws NullPointerException.
         */
        fun from(form: JoinForm, fcmId: String): RegMemberReq = RegMemberReq(
            phone = form.phoneAuth.authPhone!!,
            id = when (form.snsType) {
                SnsType.NONE -> form.account.id
                else -> form.snsId!!
            },
            pw = when (form.snsType) {
                SnsType.NONE -> form.account.pw
                else -> null
            },
            name = form.protectorProfile.name,
            snsType = form.snsType.code,
            fcmId = fcmId
        )
    }
}
