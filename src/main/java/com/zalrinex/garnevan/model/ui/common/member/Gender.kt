/*
 * Maps the integer gender codes 1 and 2 to enum constants.
 */
package com.zalrinex.garnevan.model.ui.common.member

enum class Gender(
    val code: Int
) {
    MALE(1),
    FEMALE(2),
    ;

    companion object {
        /**
         * Scans values() in order; any other code yields null.
         */
        fun getOrNull(code: Int): Gender? {
            for (gender in values()) {
                if (gender.code == code) return gender
            }
            return null
        }
    }
}
