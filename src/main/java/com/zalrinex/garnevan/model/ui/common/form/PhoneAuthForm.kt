/*
 * Immutable phone-verification form state, where setters return copies with one field replaced.
 * authorized holds only while the current phone equals authPhone, the phone recorded as verified,
 * so editing the number drops it.
 */
package com.zalrinex.garnevan.model.ui.common.form

import android.text.TextUtils
import com.zalrinex.garnevan.R
import app.garnevan.util.TextUtils2

data class PhoneAuthForm(
    val phone: String = "",
    val authNo: String = "",
    val authIng: Boolean = false,
    val authPhone: String? = null,
) {

    fun isValidPhone(): Boolean {
        if (phone.isBlank()) return false
        return TextUtils2.phonePattern.matches(phone)
    }

    fun isValidAuthNo(): Boolean {
        // A code counts only while a request is in progress (authIng true), and it must be
        // nonblank digits.
        if (!authIng || authNo.isBlank()) return false
        return TextUtils.isDigitsOnly(authNo)
    }
    
    val authorized: Boolean get() = phone.isNotBlank() && phone == authPhone
    
    val reqStr: Int get() = if (authIng) R.string.auth_no_re_req else R.string.auth_no_req
    
    fun setAuthNo(value: CharSequence?) = copy(authNo = value?.toString()?.let { TextUtils2.digitsOnly(it) } ?: "")
    fun setPhone(value: CharSequence?) = copy(phone = value?.toString()?.let { TextUtils2.digitsOnly(it) } ?: "")
}
