/*
 * Maps stored integer codes to care kinds, with null for any unmatched code.
 */
package com.zalrinex.garnevan.model.ui.common.care

enum class CareKind(val code: Int) {
    FIXED_TERM(0),
    PART_TIME(1);

    companion object {
        fun getOrNull(code: Int): CareKind? =
            values().firstOrNull { it.code == code }
    }
}
