/*
 * Takes the name and phone from a job search or medic going-care detail to show as the protector's
 * contact.
 */
package com.zalrinex.garnevan.model.ui.common.info

import com.zalrinex.garnevan.model.data.care.JobSearchDetailData
import com.zalrinex.garnevan.model.data.care.MedicGoingCareDetailData

data class ProtectorInfo(
    val name: String,
    val phone: String
) {
    companion object {
        /**
         * Both overloads read the same two fields and do no conversion.
         */
        fun from(data: JobSearchDetailData) = ProtectorInfo(
            name = data.name,
            phone = data.phone
        )

        fun from(data: MedicGoingCareDetailData) = ProtectorInfo(
            name = data.name,
            phone = data.phone
        )
    }
}
