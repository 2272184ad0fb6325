/*
 * Maps integer payment-stage codes 0 to 4 to named stages.
 */
package com.zalrinex.garnevan.model.ui.common

enum class PaidProcess(val code: Int) {
    BEFORE_REQUEST(0),
    REQUEST_BEFORE_ACCEPT(1),
    ACCEPT_BEFORE_PAID(2),
    PAID(3),
    AUTO_PAID(4);

    companion object {
        /**
         * Returns null for a null or unknown code.
         */
        fun getOrNull(code: Int?) : PaidProcess? =
            entries.firstOrNull { it.code == code }
    }
}
