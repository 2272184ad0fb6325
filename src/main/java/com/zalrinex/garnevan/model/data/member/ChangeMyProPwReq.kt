/*
 * Serializable password-change request that joins the caller's MemKey with the current and new
 * passwords from a PwChangeForm.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.form.PwChangeForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class ChangeMyProPwReq(
    val memberNo :Int,
    val apiKey : String,
    val pw: String,
    val newPw : String,
) : Serializable {
    companion object {
        /**
         * The !! operators throw NullPointerException if form.currPw or form.newPw is null, so
         * both must be set before this is called.
         */
        fun from(memKey: MemKey,form: PwChangeForm): ChangeMyProPwReq =
            ChangeMyProPwReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                pw = form.currPw!!,
                newPw = form.newPw!!,
            )
    }
}
