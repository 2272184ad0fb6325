/*
 * Copies name and phone from GdMyproMainData and pairs them with an snsType, which from sets to
 * SnsType.NONE when null; the all-default constructor gives an empty object.
 */
package com.zalrinex.garnevan.model.ui.my

import com.zalrinex.garnevan.model.data.member.GdMyproMainData
import com.zalrinex.garnevan.model.ui.common.member.SnsType

data class TalveZaObj(
    val name: String = "",
    val phone: String = "",
    val snsType: SnsType = SnsType.NONE
) {
    companion object {
        fun from(
            data: GdMyproMainData,
            snsType: SnsType?
        ): TalveZaObj {
            return TalveZaObj(
                name = data.name,
                phone = data.phone,
                snsType = snsType ?: SnsType.NONE
            )
        }
    }
}
