/*
 * Converts profile response data and a separately passed SnsType into a display model, with
 * defaults for absent values.
 */
package com.zalrinex.garnevan.model.ui.my

import com.zalrinex.garnevan.model.data.isTrue
import com.zalrinex.garnevan.model.data.member.MdMyproMainData
import com.zalrinex.garnevan.model.ui.common.member.Gender
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import app.garnevan.util.ItemNumberFormatter

data class MyCarerObj(
    val imgUrl: String? = null,
    val name: String = "",
    val phone: String = "",
    val gender: Gender? = null,
    val certified: Boolean = false,
    val snsType: SnsType = SnsType.NONE,
) {
    companion object {
        /**
         * imgPath is passed through ItemNumberFormatter.withBaseUrlOrNull, an unknown gender code
         * becomes null, and a null snsType falls back to NONE.
         */
        fun from(data: MdMyproMainData, snsType: SnsType?) =
            MyCarerObj(
                ItemNumberFormatter.withBaseUrlOrNull(data.imgPath),
                data.name,
                data.phone,
                Gender.getOrNull(data.gender),
                data.certificateYn.isTrue(),
                snsType ?: SnsType.NONE
            )
    }
}
