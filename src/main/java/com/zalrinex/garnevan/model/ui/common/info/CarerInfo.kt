/*
 * Builds the carer card model from either a going-care detail or a medic member detail. Both
 * overloads copy the same fields, so either source fills the same view.
 */
package com.zalrinex.garnevan.model.ui.common.info

import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.care.GoingCareDetailData
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailData
import com.zalrinex.garnevan.model.ui.common.member.Gender
import app.garnevan.util.ItemNumberFormatter

data class CarerInfo(
    val image: String?,
    val name: String,
    val certified: Boolean,
    val gender: Gender,
    val phone: String
) {
    companion object {
        /**
         * image may be null. certified comes from certificateYn through isTrue. gender uses !!, so
         * an unmapped gender code throws NullPointerException.
         */
        fun from(data: GoingCareDetailData) = CarerInfo(
            image = ItemNumberFormatter.withBaseUrlOrNull(data.imgPath),
            name = data.name,
            certified = data.certificateYn.isTrue(),
            gender = Gender.getOrNull(data.gender)!!,
            phone = data.phone
        )

        fun from(data: MedicMemberdetailData) = CarerInfo(
            image = ItemNumberFormatter.withBaseUrlOrNull(data.imgPath),
            name = data.name,
            certified = data.certificateYn.isTrue(),
            gender = Gender.getOrNull(data.gender)!!,
            phone = data.phone
        )
    }
}
