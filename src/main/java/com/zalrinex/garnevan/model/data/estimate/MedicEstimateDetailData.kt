/*
 * Holds only the one-day amount for an estimate, as an Int.
 */
package com.zalrinex.garnevan.model.data.estimate

import java.io.Serializable

data class MedicEstimateDetailData(
    val oneDayMoney : Int
) : Serializable
