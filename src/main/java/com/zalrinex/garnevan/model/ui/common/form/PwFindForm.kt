/*
 * Password-recovery form that combines an email-style id, a nested phone verification and a nested
 * new-password form. Finding needs a valid id, an authorized phone and authId equal to the current
 * id, while changing depends only on newPw. idNotFound remembers an id that the lookup rejected.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.R
import app.garnevan.util.TextUtils2

data class PwFindForm(
    val id: String = "",
    val idNotFound: String? = null,
    val authId: String? = null,
    val phoneAuth: PhoneAuthForm = PhoneAuthForm(),
    val newPw: NewPwForm = NewPwForm(),
) {

    private fun isValidId(): Boolean {
        if (!TextUtils2.emailPattern.matches(id)) return false
        // An id equal to the remembered idNotFound stays invalid until it is edited.
        return idNotFound.isNullOrBlank() || idNotFound != id
    }

    val idErr: Int get() {
        if (id.isEmpty()) return 0
        return if (!TextUtils2.emailPattern.matches(id)) {
            R.string.err_id_1
        } else if (idNotFound != null && id == idNotFound) {
            R.string.err_id_3
        } else {
            0
        }
    }
    
    fun isCheckableId(value: String) =
        value.isNotBlank() && TextUtils2.emailPattern.matches(value) && value != idNotFound
    
    fun isValidChange(): Boolean = newPw.isValid()
    
    fun isValidFind(): Boolean = isValidId() && phoneAuth.authorized && !authId.isNullOrEmpty() && authId == id
    
    fun setId(value: CharSequence?) = copy(id = value?.toString()?.let { TextUtils2.sanitize(it) } ?: "")

}
