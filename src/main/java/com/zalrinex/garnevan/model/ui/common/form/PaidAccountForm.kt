/*
 * Holds a paid account's bank name, holder and number as an immutable value, built field by field
 * through the setters or from DetailMdBankData. Each setter returns a copy the caller must keep.
 * Error getters give a resource id or 0, while isValid requires all three fields to pass.
 */
package com.zalrinex.garnevan.model.ui.common.form

import android.text.TextUtils
import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.paid.DetailMdBankData
import app.garnevan.util.TextUtils2

data class PaidAccountForm(
    val bankNm: String = "",
    val holder: String = "",
    val bankNum: String = "",
) {
    fun setBankNm(value: CharSequence?) = copy(bankNm = value?.toString()?.let { TextUtils2.insertSpaces(it) } ?: "")

    private fun isValidBankNm(): Boolean {
        return bankNm.isNotBlank() && bankNm.length in BANK_NM_MIN_LENGTH..BANK_NM_MAZ_LENGTH
    }

    fun setHolder(value: CharSequence?) = copy(holder = value?.toString()?.let { TextUtils2.insertSpaces(it) } ?: "")

    private fun isValidHolder(): Boolean {
        return holder.isNotBlank() && holder.length in HOLDER_MIN_LENGTH..HOLDER_MAX_LENGTH
    }

    fun setBankNum(value: CharSequence?) = copy(bankNum = value?.toString()?.let { TextUtils2.digitsOnly(it) } ?: "")

    private fun isValidBankNum(): Boolean {
        // The ranges are inclusive, so 11 to 15 characters; isDigitsOnly also checks numbers set
        // through from(), which skips setBankNum.
        return bankNum.isNotBlank() && bankNum.length in BANK_NUM_MIN_LENGTH..BANK_NUM_MAX_LENGTH && TextUtils.isDigitsOnly(bankNum)
    }

    fun isValid() = isValidBankNm() && isValidHolder() && isValidBankNum()

    /**
     * Only length is checked here, so four spaces give 0 while isValidBankNm rejects them as
     * blank.
     */
    val bankNmErr: Int
        get() = if (bankNm.isEmpty()) 0 else if (bankNm.length in BANK_NM_MIN_LENGTH..BANK_NM_MAZ_LENGTH) 0 else R.string.err_paid_bank_nm

    val holderErr: Int
        get() = if (holder.isEmpty()) 0 else if (holder.length in HOLDER_MIN_LENGTH..HOLDER_MAX_LENGTH) 0 else R.string.err_paid_holder

    val bankNumErr: Int
        get() = if (bankNum.isEmpty()) 0 else if (bankNum.length in BANK_NUM_MIN_LENGTH..BANK_NUM_MAX_LENGTH && TextUtils.isDigitsOnly(bankNum)) 0 else R.string.err_paid_bank_num

    companion object {
        const val BANK_NM_MIN_LENGTH = 4
        const val BANK_NM_MAZ_LENGTH = 12
        const val HOLDER_MIN_LENGTH = 2
        const val HOLDER_MAX_LENGTH = 20
        const val BANK_NUM_MIN_LENGTH = 11
        const val BANK_NUM_MAX_LENGTH = 15

        /**
         * Copies the stored values without normalization, so the loaded form may be invalid.
         */
        fun from(data: DetailMdBankData): PaidAccountForm {
            return PaidAccountForm(bankNm = data.bankName, holder = data.bankHolder, bankNum = data.bankNumber)
        }
    }
}
