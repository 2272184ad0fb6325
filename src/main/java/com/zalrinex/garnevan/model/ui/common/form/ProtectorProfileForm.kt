/*
 * Holds the editable protector name, seeded from GdMemberPrDetailData by from and replaced through
 * setName, which returns a copy.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.member.GdMemberPrDetailData
import app.garnevan.util.TextUtils2

data class ProtectorProfileForm(
    val name: String = ""
) {
    
    private fun isValidName(): Boolean {
        if (name.isEmpty()) return false
        return TextUtils2.namePattern.matches(name)
    }
    
    /**
     * Zero means no message to show: an empty name fails isValid but reports no error until
     * something is typed.
     */
    val nameErr: Int get() = if (name.isNotEmpty()) {
        if (TextUtils2.namePattern.matches(name).not()) R.string.err_name else 0
    } else {
        0
    }
    
    fun isValid(): Boolean = isValidName()
    
    fun setName(value: CharSequence?) = copy(name = value?.toString()?.let { TextUtils2.insertSpaces(it) } ?: "")
    
    companion object {
        fun from(data: GdMemberPrDetailData) = ProtectorProfileForm(data.name)
    }
    
}
