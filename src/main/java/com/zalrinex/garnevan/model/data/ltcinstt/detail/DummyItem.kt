/*
 * Holds three Int paging values, and nothing here checks their ranges or consistency.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class DummyItem(
    val pageNo: Int,
    val totalCount: Int,
    val numOfRows: Int
) : Serializable
