/*
 * Maps integer codes to care classes; any unmatched code yields null.
 */
package com.zalrinex.garnevan.model.ui.common.care

enum class CareClazz(val code: Int) {
    SIMPLE(0),
    EXPERT(1);

    companion object {
        fun getOrNull(code: Int): CareClazz? =
            values().firstOrNull { it.code == code }
    }
}
