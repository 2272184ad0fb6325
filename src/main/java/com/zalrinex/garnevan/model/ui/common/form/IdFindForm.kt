/*
 * Finding an ID is valid only once phone authorization succeeds.
 */
package com.zalrinex.garnevan.model.ui.common.form

data class IdFindForm(
    val phoneAuth: PhoneAuthForm = PhoneAuthForm()
) {

    val isValid: Boolean
        get() = phoneAuth.authorized

}
