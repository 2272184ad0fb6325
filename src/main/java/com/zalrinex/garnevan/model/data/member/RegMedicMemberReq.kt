/*
 * Builds the Serializable registration request from a filled JoinForm plus the FCM id and uploaded
 * file numbers. from reads the form's phone auth, account, sns and ixteVex parts and flattens them
 * into int codes and request lists.
 */
package com.zalrinex.garnevan.model.data.member

import com.zalrinex.garnevan.model.data.common.AreaReq
import com.zalrinex.garnevan.model.ui.common.form.JoinForm
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import java.io.Serializable

data class RegMedicMemberReq(
      val phone: String,
        val id: String,
        val pw: String?,
        val name: String,
        val gender: Int,
        val certificate: String?,
        val areaData: List<AreaReq>,
        val snsType: Int,
        val fcmId: String,
        val memberPrFileNo: Int?,
        val memberCertFileNoList: List<MemberCertFileNo>?
) : Serializable {
    companion object {
        fun from(
            form: JoinForm,
            fcmId: String,
            imgFileNo: Int?,
            fileNoList: List<Int>?
        ): RegMedicMemberReq {
            with(form) {
                // Throws if the phone was never authenticated, so call this only after phone auth
                // has finished.
                val authPhone = phoneAuth.authPhone!!
                // Sns sign-ups use snsId as the id and send no password, while SnsType.NONE uses
                // the typed account credentials.
                val id = when (snsType) {
                    SnsType.NONE -> account.id
                    else -> snsId!!
                }
                val pw = when (snsType) {
                    SnsType.NONE -> account.pw
                    else -> null
                }
                val name = ixteVex.name
                // A missing gender is sent as code 0.
                val gender = ixteVex.gender?.code ?: 0
                val certificate = ixteVex.certified
                val areaData = ixteVex.areaList.map { AreaReq.from(it) }
                val snsTypeCode = snsType.code
                // A null list stays null, and a list such as [3, 7] becomes two MemberCertFileNo
                // wrappers.
                val memberCertFileNoList = fileNoList?.map { MemberCertFileNo(it) }
                return RegMedicMemberReq(
                    authPhone,
                    id,
                    pw,
                    name,
                    gender,
                    certificate,
                    areaData,
                    snsTypeCode,
                    fcmId,
                    imgFileNo,
                    memberCertFileNoList
                )
            }
        }
    }
}
