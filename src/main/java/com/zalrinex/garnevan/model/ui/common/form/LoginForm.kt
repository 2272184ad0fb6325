/*
 * Holds a login id and password as an immutable value; setters return copies passed through
 * TextUtils2.insertSpaces, and a whitespace-only password still counts as valid.
 */
package com.zalrinex.garnevan.model.ui.common.form

import app.garnevan.util.TextUtils2

data class LoginForm(
    val id: String = "",
    val pw: String = "",
) {
    fun setId(value: CharSequence?) = copy(id = value?.toString()?.let { TextUtils2.insertSpaces(it) } ?: "")

    fun setPw(value: CharSequence?) = copy(pw = value?.toString()?.let { TextUtils2.insertSpaces(it) } ?: "")

    private fun isValidId() = id.isNotBlank()

    private fun isValidPwd(): Boolean {
        return pw.isNotEmpty()
    }

    fun isValid() = isValidId() && isValidPwd()
}
