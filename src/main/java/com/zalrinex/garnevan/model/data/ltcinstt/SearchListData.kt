/*
 * Pairs one page of SearchData items with its PagingList as a single Serializable value.
 */
package com.zalrinex.garnevan.model.data.ltcinstt

import com.zalrinex.garnevan.model.data.common.PagingList
import java.io.Serializable

data class SearchListData(
    val itemList: List<SearchData>,
    val pagingList: PagingList
) : Serializable
