/*
 * Immutable sign-out reason form. setContent returns a new copy, and the form is valid only for
 * non-blank text of at most CONTENT_MAX_LENGTH characters.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.R

data class SignOutForm(val content: String = "") {
    private fun isValidContent(): Boolean =
            content.isNotBlank() && content.length <= CONTENT_MAX_LENGTH

    /**
     * Returns 0 when there is no error, so blank text is invalid but shows no message.
     */
    val contentErr: Int
        get() =
            if (content.isNotEmpty() && content.length > CONTENT_MAX_LENGTH)
                R.string.err_sign_out_cont
            else 0

    val isValid: Boolean
        get() = isValidContent()

    fun setContent(value: CharSequence?) = copy(content = value?.toString() ?: "")

    companion object {
        const val CONTENT_MAX_LENGTH = 200
    }
}
