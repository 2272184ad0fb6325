/*
 * Converts integer codes 0 and 1 to genders; other codes give null.
 */
package com.zalrinex.garnevan.model.ui.common.care

enum class PatientGender(val code: Int) {
    MALE(0),
    FEMALE(1);

    companion object {
        fun getOrNull(code: Int): PatientGender? =
            values().firstOrNull { it.code == code }
    }
}
