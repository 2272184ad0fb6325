/*
 * Pairs its own paging values with a single nested WlfareToolInfoItem. That item is Serializable
 * too, so the whole object serializes.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class WlfareToolInfoList(
        val pageNo: Int,
        val totalCount: Int,
        val numOfRows: Int,
        val items: WlfareToolInfoItem
) : Serializable
