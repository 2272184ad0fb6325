/*
 * Holds the account id, password and password confirmation as an immutable value. Each setter
 * returns a copy holding the cleaned input, so callers must keep the returned form. The *Err
 * getters return a message id, or 0 when nothing should be shown, while isValid decides whether
 * the whole form passes.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.R
import app.garnevan.util.TextUtils2

data class AccountForm(
    val id: String = "",
    val idInUse: String? = null,
    val pw: String = "",
    val pwConfirm: String = ""
) {

    val idErr: Int
        get() {
            // An empty id returns 0, so an untouched field shows no message.
            return if (id.isEmpty()) {
                0
            } else if (!TextUtils2.emailPattern.matches(id)) {
                R.string.err_id_1
            } else if (idInUse != null && id == idInUse) {
                R.string.err_id_2
            } else {
                0
            }
        }

    val pwErr: Int
        get() {
            return if (pw.isEmpty() || TextUtils2.passwordPattern.matches(pw)) {
                0
            } else {
                R.string.err_pw
            }
        }

    val pwConfirmErr: Int
        get() {
            return if (pwConfirm.isEmpty() || pwConfirm == pw) {
                0
            } else {
                R.string.err_pw_confirm
            }
        }

    private fun isValidId(): Boolean {
        // Passes when the id matches the pattern and no in-use id is recorded (null or blank), or
        // the recorded one differs from this id.
        return TextUtils2.emailPattern.matches(id) && (idInUse.isNullOrBlank() || idInUse != id)
    }

    private fun isValidPw(): Boolean {
        return TextUtils2.passwordPattern.matches(pw)
    }

    private fun isValidPwConfirm(): Boolean {
        return pwConfirm == pw
    }

    fun isValid(): Boolean {
        return isValidId() && isValidPw() && isValidPwConfirm()
    }

    fun setId(value: CharSequence?): AccountForm {
        // Null input becomes an empty string. Any other input goes through TextUtils2.trimSpaces
        // before the copy.
        val newId = value?.toString()?.let { TextUtils2.trimSpaces(it) } ?: ""
        return copy(id = newId)
    }

    fun setPw(value: CharSequence?): AccountForm {
        val newPw = value?.toString()?.let { TextUtils2.trimSpaces(it) } ?: ""
        return copy(pw = newPw)
    }

    fun setPwConfirm(value: CharSequence?): AccountForm {
        val newPwConfirm = value?.toString()?.let { TextUtils2.trimSpaces(it) } ?: ""
        return copy(pwConfirm = newPwConfirm)
    }
}
