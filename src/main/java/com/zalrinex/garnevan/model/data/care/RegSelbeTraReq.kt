/*
 * Serializable request whose companion factory copies the member number and key from MemKey and
 * fills the note date, content and file numbers from a SelbeTraForm.
 */
package com.zalrinex.garnevan.model.data.care

import com.zalrinex.garnevan.model.ui.common.form.SelbeTraForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import app.garnevan.util.TimeFormatter
import java.io.Serializable

data class RegSelbeTraReq(
    val memberNo: Int,
    val apiKey: String,
    val careNo: Int,
    val noteDate: String,
    val content: String,
    val selbeTraFileNoList: List<SelbeTraFileNo>?
): Serializable {
    companion object {
        /**
         * Throws a NullPointerException when form.date is null; a null fileNoList stays null,
         * while an empty one gives an empty list.
         */
        fun from(memKey: MemKey, careNo: Int, form: SelbeTraForm, fileNoList: List<Int>?): RegSelbeTraReq {
            return RegSelbeTraReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                careNo = careNo,
                noteDate = TimeFormatter.toYyyyMMdd(form.date!!),
                content = form.content,
                selbeTraFileNoList = fileNoList?.map { SelbeTraFileNo(it) }
            )
        }
    }
}
