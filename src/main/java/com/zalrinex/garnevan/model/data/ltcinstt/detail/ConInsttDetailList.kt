/*
 * Carries pageNo, totalCount and numOfRows alongside an items value of type DummyItem.
 */
package com.zalrinex.garnevan.model.data.ltcinstt.detail

import java.io.Serializable

data class ConInsttDetailList(
    val pageNo: Int,
    val totalCount: Int,
    val numOfRows: Int,
    val items: DummyItem
) : Serializable
