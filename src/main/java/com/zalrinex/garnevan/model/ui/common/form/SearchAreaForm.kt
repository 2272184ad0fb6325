/*
 * Holds the area search key, and setSearchKey returns a copy that keeps null input as null.
 */
package com.zalrinex.garnevan.model.ui.common.form

import app.garnevan.util.TextUtils2

data class SearchAreaForm(
    val searchKey: String? = null,
) {
    
    fun setSearchKey(value: CharSequence?) = copy(searchKey = value?.toString()?.let { TextUtils2.insertSpaces(it) })
    
}
