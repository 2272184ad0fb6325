/*
 * Holds two consent checkboxes, and the form is valid only when both are checked.
 */
package com.zalrinex.garnevan.model.ui.common.form

data class TermForm(val checkedTos: Boolean = false, val checkedPp: Boolean = false) {

    val isValid: Boolean
        get() = checkedTos && checkedPp
}
