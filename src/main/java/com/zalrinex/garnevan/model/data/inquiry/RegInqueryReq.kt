/*
 * Builds the request to register an inquiry by merging a member's key with a filled-in ask form.
 */
package com.zalrinex.garnevan.model.data.inquiry

import com.zalrinex.garnevan.model.ui.common.form.AskForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey

import java.io.Serializable

data class RegInqueryReq(
    val memberNo: Int,
    val apiKey: String,
    val email: String,
    val title: String,
    val content: String,
) : Serializable {
    companion object {
        /**
         * Copies memNo and apiKey from memKey, and email, title and content from form, unchanged
         * and without checks.
         */
        fun from(
            memKey: MemKey,
            form: AskForm,
        ) = RegInqueryReq(
            memberNo = memKey.memNo,
            apiKey = memKey.apiKey,
            email = form.email,
            title = form.title,
            content = form.content,
        )
    }
}
