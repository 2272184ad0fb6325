/*
 * Holds one note's date, text and image URLs for display. It is built from either of two care data
 * types whose main data carries a hyphen-separated date string. Both factories split that date
 * into year, month and day, and keep only the image paths the formatter turns into a non-null URL.
 */
package com.zalrinex.garnevan.model.ui.common.selbetra

import com.zalrinex.garnevan.model.data.care.SelbeTraDetailData
import com.zalrinex.garnevan.model.data.care.MedicSelbeTraDetailData
import app.garnevan.util.ItemNumberFormatter

data class SelbeTraDetail(
    val year: Int = 0,
    val month: Int = 0,
    val day: Int = 0,
    val content: String = "",
    val images: List<String> = listOf(),
) {
    /**
     * A zero in any date part counts as no date, which matches the all-zero defaults.
     */
    val emptyDate: Boolean
        get() = year == 0 || month == 0 || day == 0

    /**
     * True only when there is no date, no text and no images, so a dated note with blank content
     * is not empty.
     */
    fun isEmpty(): Boolean {
        return emptyDate && content.isEmpty() && images.isEmpty()
    }

    companion object {
        /**
         * noteDate needs at least three numeric hyphen-separated parts, for example "7-03-15"
         * gives 7, 3 and 15; fewer parts or non-digits throw.
         */
        fun from(data: SelbeTraDetailData): SelbeTraDetail {
            return SelbeTraDetail(
                year = data.mainData.noteDate.split("-")[0].toInt(),
                month = data.mainData.noteDate.split("-")[1].toInt(),
                day = data.mainData.noteDate.split("-")[2].toInt(),
                content = data.mainData.content,
                images = data.noteFileList.mapNotNull { ItemNumberFormatter.withBaseUrlOrNull(it.imgPath) }
            )
        }

        fun from(data: MedicSelbeTraDetailData): SelbeTraDetail {
            return SelbeTraDetail(
                year = data.mainData.noteDate.split("-")[0].toInt(),
                month = data.mainData.noteDate.split("-")[1].toInt(),
                day = data.mainData.noteDate.split("-")[2].toInt(),
                content = data.mainData.content,
                images = data.noteFileList.mapNotNull { ItemNumberFormatter.withBaseUrlOrNull(it.imgPath) }
            )
        }
    }
}
