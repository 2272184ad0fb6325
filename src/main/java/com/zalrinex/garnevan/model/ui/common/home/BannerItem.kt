/*
 * Converts a main-view banner record into a UI banner item, copying the title and URL and passing
 * the image path through ItemNumberFormatter.withBaseUrlOrNull.
 */
package com.zalrinex.garnevan.model.ui.common.home

import com.zalrinex.garnevan.model.data.care.MainViewDataMainBn
import app.garnevan.util.ItemNumberFormatter

data class BannerItem(val title: String, val url: String, val imgPath: String) {
    companion object {
        fun from(data: MainViewDataMainBn): BannerItem {
            return BannerItem(title = data.title, url = data.url, imgPath = ItemNumberFormatter.withBaseUrlOrNull(data.imgPath))
        }
    }
}
