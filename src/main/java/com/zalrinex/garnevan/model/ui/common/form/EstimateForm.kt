/*
 * Holds a daily cost as an immutable form and accepts it only between 10,000 and 99,999,999.
 */
package com.zalrinex.garnevan.model.ui.common.form

import com.zalrinex.garnevan.model.data.estimate.MedicEstimateDetailData

data class EstimateForm(
    val cost: Int? = null
) {

    val isValidCost: Boolean
        get() = cost != null && cost in 10_000..99_999_999

    /**
     * Only the first 8 characters are kept, so "123456789" becomes 12345678; text that is not a
     * number gives null.
     */
    fun setCost(value: CharSequence?) = copy(cost = value?.toString()?.take(8)?.toIntOrNull())

    companion object {

        fun from(data: MedicEstimateDetailData) = EstimateForm(data.oneDayMoney)

    }

}
