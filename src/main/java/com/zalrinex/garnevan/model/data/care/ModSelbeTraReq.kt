/*
 * Builds the request for editing an existing care note from the member key, the note number and a
 * filled form.
 */
package com.zalrinex.garnevan.model.data.care

import app.garnevan.util.TimeFormatter
import com.zalrinex.garnevan.model.ui.common.form.SelbeTraForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class ModSelbeTraReq(
    val memberNo : Int, // 회원 번호
    val apiKey : String, // Api Key
    val selbeTraNo : Int, // 수정하려는 케어노트 번호
    val noteDate : String, // 케어 일지 날짜
    val content : String, // 케어 일지 텍스트
    val selbeTraFileNoList : List<SelbeTraFileNo>?, // 케어 일지 사진 파일 번호 리스트
) : Serializable {

    companion object {

        /**
         * The form's date must be set before calling, or the non-null assertion throws.
         */
        fun from(
            memKey : MemKey,
            selbeTraNo : Int,
            form : SelbeTraForm,
            perSelbeTraFileNoList : List<Int>?,
        ) : ModSelbeTraReq {
            // A null list stays null instead of becoming empty, so the request can omit the photo
            // list.
            val selbeTraFileNoList = perSelbeTraFileNoList?.map {
                SelbeTraFileNo(
                    selbeTraFileNo = it
                )
            }
            // Arguments are positional and must follow the constructor's field order.
            return ModSelbeTraReq(
                memKey.memNo, memKey.apiKey, selbeTraNo, TimeFormatter.toYyyyMMdd(form.date!!),
                form.content, selbeTraFileNoList
            )
        }
    }
}
