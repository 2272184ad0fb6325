/*
 * Converts a main-view care record into a display row, or returns null when the record's care kind
 * cannot be mapped.
 */
package com.zalrinex.garnevan.model.ui.common.home

import com.zalrinex.garnevan.model.data.care.MainViewDataMain
import com.zalrinex.garnevan.model.ui.common.care.CareKind

data class CaringItem(val no: Int, val kind: CareKind, val name: String, val date: String, val time: String) {
    companion object {
        fun from(data: MainViewDataMain): CaringItem? {
            val no = data.careNo
            // A null from getOrNull makes from return null instead of building a partial item.
            val kind = CareKind.getOrNull(data.careKind) ?: return null
            val name = data.name
            // Start and end values are joined as ranges, so 09:00 and 18:00 give "09:00 ~ 18:00".
            val date = String.format(
                    "%s ~ %s", data.startDate, data.endDate)
            val time = String.format(
                    "%s ~ %s", data.startCareTime, data.endCareTime)
            return CaringItem(no, kind, name, date, time)
        }
    }
}
