/*
 * Holds optional bounds and a preselected value for a date picker.
 */
package com.zalrinex.garnevan.model.ui.common

data class DatePickerObj(val minDate: Long? = null, val maxDate: Long? = null, val selection: Long? = null)
