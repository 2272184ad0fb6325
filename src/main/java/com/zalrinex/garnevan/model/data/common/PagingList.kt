/*
 * Serializable pair of a page number and a total count.
 */
package com.zalrinex.garnevan.model.data.common

import java.io.Serializable

data class PagingList(
    val page: Int,
    val totalCnt: Int
) : Serializable
