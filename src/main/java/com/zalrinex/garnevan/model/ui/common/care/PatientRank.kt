/*
 * Each rank carries a stored code and a separate position, and can be looked up by either.
 */
package com.zalrinex.garnevan.model.ui.common.care

enum class PatientRank(val code: Int, private val position: Int) {
    /**
     * NONE has code 0 but position 6, so findPosition(6) returns NONE while findPosition(0)
     * returns RANK_1.
     */
    NONE(0, 6),
    RANK_1(1, 0),
    RANK_2(2, 1),
    RANK_3(3, 2),
    RANK_4(4, 3),
    RANK_5(5, 4),

    COGNITIVE_SUPPORT(6, 5);

    companion object {
        fun findPosition(position: Int): PatientRank? =
            values().firstOrNull { it.position == position }

        fun getOrNull(code: Int): PatientRank? =
            values().firstOrNull { it.code == code }
    }
}
