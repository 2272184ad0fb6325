/*
 * Wraps an area item's number in a serializable request; the companion factory copies AreaItem.no
 * into areaDataNo.
 */
package com.zalrinex.garnevan.model.data.common

import com.zalrinex.garnevan.model.ui.common.area.AreaItem
import java.io.Serializable

data class AreaReq(
    val areaDataNo: Int,
):Serializable {
    companion object {
        fun from(
            item: AreaItem
        ): AreaReq {
            return AreaReq(
                areaDataNo = item.no
            )
        }
    }
}
