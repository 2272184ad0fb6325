/*
 * Tracks a new password and its confirmation as an immutable value. Setters return normalized
 * copies, error getters give a string resource id or 0, and isValid needs both fields non-empty,
 * the pattern matched and the two equal.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.R
import app.garnevan.util.TextUtils2

data class NewPwForm(
    val newPw: String = "",
    val confirmPw: String = "",
) {
    /**
     * An empty field gives 0, so an untouched field shows no error, while isValidNewPwd still
     * rejects it.
     */
    val newPwErr: Int
        get() = if (newPw.isEmpty()) 0 else if (TextUtils2.passwordPattern.matches(newPw)) 0 else R.string.err_pw

    val confirmPwErr: Int
        get() =
            if (confirmPw.isNotEmpty() && confirmPw != newPw) R.string.err_pw_confirm else 0

    fun setNewPw(value: CharSequence?) = copy(newPw = value?.toString()?.let { TextUtils2.normalizeText(it) } ?: "")

    fun setPwConfirm(value: CharSequence?) = copy(confirmPw = value?.toString()?.let { TextUtils2.normalizeText(it) } ?: "")

    private fun isValidNewPwd(): Boolean {
        return newPw.isNotEmpty() && TextUtils2.passwordPattern.matches(newPw)
    }

    private fun isValidConfirmPwd(): Boolean {
        return confirmPw.isNotEmpty() && confirmPw == newPw
    }

    fun isValid() = isValidNewPwd() && isValidConfirmPwd()
}
