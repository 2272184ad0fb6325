/*
 * Maps social-login provider codes to enum constants; NONE uses code 0.
 */
package com.zalrinex.garnevan.model.ui.common.member

enum class SnsType(
    val code: Int
) {
    KAKAO(2),
    NAVER(3),
    GOOGLE(1),
    NONE(0),
    ;

    companion object {
        /**
         * Null or unmatched codes return null, not NONE.
         */
        fun getOrNull(code: Int?): SnsType? {
            for (e in values()) {
                if (e.code == code) return e
            }
            return null
        }
    }
}
