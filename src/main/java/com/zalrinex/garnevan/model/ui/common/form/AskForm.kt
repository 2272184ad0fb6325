/*
 * Holds the email, title and content of a question form as an immutable value that each setter
 * replaces with a copy. The *Err getters report per-field message ids, with 0 meaning no message.
 * Empty fields always get 0. isValid applies the stricter submit rules, so a field can show no
 * message yet still fail submission.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.R
import app.garnevan.util.TextUtils2

data class AskForm(
    val email: String = "",
    val title: String = "",
    val content: String = ""
) {

    val emailErr: Int
        get() {
            return if (email.isEmpty() || TextUtils2.emailPattern.matches(email)) {
                0
            } else {
                R.string.err_ask_email
            }
        }

    val titleErr: Int
        get() {
            // A 31-character title gives err_ask_title. A title of 30 or fewer characters, or an
            // empty one, gives 0.
            return if (title.isEmpty() || title.length <= TITLE_MAX_LENGTH) {
                0
            } else {
                R.string.err_ask_title
            }
        }

    val contentErr: Int
        get() {
            return if (content.isEmpty() || content.length <= CONTENT_MAX_LENGTH) {
                0
            } else {
                R.string.err_ask_cont
            }
        }

    private fun isValidEmail(): Boolean {
        return TextUtils2.emailPattern.matches(email)
    }

    private fun isValidTitle(): Boolean {
        // isNotBlank rejects an all-space title that titleErr still reports as 0, for example "
        // " of length 3.
        return title.isNotBlank() && title.length <= TITLE_MAX_LENGTH
    }

    private fun isValidContent(): Boolean {
        return content.isNotBlank() && content.length <= CONTENT_MAX_LENGTH
    }

    fun isValid(): Boolean {
        return isValidEmail() && isValidTitle() && isValidContent()
    }

    fun setEmail(value: CharSequence?): AskForm {
        val newEmail = value?.toString()?.let { TextUtils2.trimSpaces(it) } ?: ""
        return copy(email = newEmail)
    }

    fun setTitle(value: CharSequence?): AskForm {
        val newTitle = value?.toString()?.let { TextUtils2.trimSpaces(it) } ?: ""
        return copy(title = newTitle)
    }

    fun setContent(value: CharSequence?): AskForm {
        // Unlike email and title, content is not passed through trimSpaces, so its spaces count
        // toward the 200-character limit.
        val newContent = value?.toString() ?: ""
        return copy(content = newContent)
    }

    companion object {
        const val TITLE_MAX_LENGTH = 30
        const val CONTENT_MAX_LENGTH = 200
    }
}
