/*
 * Pairs a list of notice entries with the PagingList for that page, and both can be written with
 * java.io.Serializable.
 */
package com.zalrinex.garnevan.model.data.notify

import com.zalrinex.garnevan.model.data.common.PagingList

import java.io.Serializable

data class NotifyListData (
    val notifyList: List<NotifyListDataNotify>,
    val pagingList: PagingList
) : Serializable
