/*
 * Holds the payload for changing paid bank details. from() builds it by copying the member number
 * and apiKey out of a MemKey and the three bank fields out of a PaidAccountForm.
 */
package com.zalrinex.garnevan.model.data.paid

import com.zalrinex.garnevan.model.ui.common.form.PaidAccountForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey

import java.io.Serializable

data class ModPaidBankInfoReq(
    val memberNo: Int,
    val apiKey: String,
    val bankName: String,
    val bankHolder: String,
    val bankNumber: String
) : Serializable {
    companion object {
        /**
         * Maps bankNm to bankName, holder to bankHolder and bankNum to bankNumber, taking the form
         * values as they are, with no trimming or checks.
         */
        fun from(memKey: MemKey, form: PaidAccountForm) = ModPaidBankInfoReq(
            memberNo = memKey.memNo,
            apiKey = memKey.apiKey,
            bankName = form.bankNm,
            bankHolder = form.holder,
            bankNumber = form.bankNum
        )
    }
}
