/*
 * Holds immutable paging values that can be written with Java serialization.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class WlfareToolInfoItem(
        val pageNo: Int,
        val totalCount: Int,
        val numOfRows: Int
) : Serializable
