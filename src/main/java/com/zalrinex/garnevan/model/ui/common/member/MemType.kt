/*
 * Maps member-type codes 0 and 1 to the two roles.
 */
package com.zalrinex.garnevan.model.ui.common.member

// 보호자/간병인 구분
enum class MemType(
    val code: Int
) {
    PROTECTOR(0),//보호자
    CARER(1),//간병인
    ;

    companion object {
        /**
         * A null or unmatched code returns null.
         */
        fun getOrNull(code: Int?): MemType? {
            for (e in values()) {
                if (e.code == code) return e
            }
            return null
        }
    }
}
