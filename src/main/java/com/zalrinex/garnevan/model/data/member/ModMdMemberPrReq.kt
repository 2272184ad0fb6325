/*
 * Builds the profile update request for a member from their key, the profile form and file numbers
 * the caller already holds. Form values are converted into the shapes this request carries.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import java.io.Serializable

data class ModMdMemberPrReq(
    val memberNo: Int,                              // 회원 고유번호
    val apiKey: String,                             // API Key
    val name: String,                               // 이름
    val gender: Int,                                // 성별 코드
    val certificate: String?,
    val areaData: List<AreaData1>,                  // 지역
    val memberPrFileNo: Int?,                       // 요양보호사 사진 파일번호
    val memberCertFileNoList: List<MemberCertFileNo>?,// 요양보호사 증명서 파일번호
) : Serializable {
    companion object {
        /**
         * fileNo and fileNoList pass through as given, so a null fileNoList stays null rather than
         * becoming an empty list.
         */
        fun from(
            memKey: MemKey,
            form: IxteVexForm,
            fileNo: Int?,
            fileNoList: List<Int>?
        ): ModMdMemberPrReq {
            // A null gender becomes code 0. Each selected area contributes only its no, wrapped in
            // AreaData1, so areas numbered 3 and 7 give two entries.
            return ModMdMemberPrReq(
                memberNo = memKey.memNo,
                apiKey = memKey.apiKey,
                name = form.name,
                gender = form.gender?.code ?: 0,
                certificate = form.certified,
                areaData = form.areaList.map { AreaData1(it.no) },
                memberPrFileNo = fileNo,
                memberCertFileNoList = fileNoList?.map { MemberCertFileNo(it) }
            )
        }
    }
}
