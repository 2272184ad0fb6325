/*
 * Password-change form state where each setter returns a copy, isValid needs all three checks
 * together, and each error getter returns a string resource or 0 for none. wrongPw stores a
 * current password the server rejected, so the form stays invalid and shows err_curr_pw until a
 * different value is typed.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.R
import app.garnevan.util.TextUtils2

data class PwChangeForm(
    val currPw: String? = null,
    val wrongPw: String? = null,
    val newPw: String? = null,
    val confirmPw: String? = null,
) {

    private fun isValidCurrPw(): Boolean {
        if (currPw.isNullOrEmpty()) return false
        return TextUtils2.passwordPattern.matches(currPw) && currPw != wrongPw
    }
    
    val currPwErr: Int get() {
        if (currPw.isNullOrEmpty()) return 0
        return when {
            !TextUtils2.passwordPattern.matches(currPw) -> R.string.err_pw
            // Format errors take priority over the rejected-password error when both apply.
            currPw == wrongPw -> R.string.err_curr_pw
            else -> 0
        }
    }
    
    private fun isValidNewPw(): Boolean {
        if (newPw.isNullOrEmpty()) return false
        return TextUtils2.passwordPattern.matches(newPw)
    }
    
    val newPwErr: Int get() {
        if (newPw.isNullOrEmpty()) return 0
        return if (TextUtils2.passwordPattern.matches(newPw).not()) R.string.err_pw else 0
    }
    
    /**
     * Two nulls compare equal here, but isValid still fails then because isValidNewPw rejects a
     * null new password.
     */
    private fun isValidConfirmPw(): Boolean = confirmPw == newPw
    
    val confirmPwErr: Int get() {
        // An empty confirmation shows no error yet, while a nonempty one that differs from newPw
        // gives err_pw_confirm.
        return if (confirmPw.isNullOrEmpty().not() && confirmPw != newPw) R.string.err_pw_confirm else 0
    }
    
    fun isValid(): Boolean = isValidCurrPw() && isValidNewPw() && isValidConfirmPw()
    
    fun setConfirmPw(value: CharSequence?) = copy(confirmPw = value?.toString()?.let { TextUtils2.sanitize(it) })
    // The rejected password is kept only while the same value is entered again
    fun setCurrPw(value: CharSequence?) = copy(
        currPw = value?.toString()?.let { TextUtils2.sanitize(it) },
        wrongPw = if (wrongPw == value) wrongPw else null
    )
    fun setNewPw(value: CharSequence?) = copy(newPw = value?.toString()?.let { TextUtils2.sanitize(it) })

}
