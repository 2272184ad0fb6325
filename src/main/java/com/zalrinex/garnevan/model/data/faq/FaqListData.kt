/*
 * Pairs one page of FAQ rows with its paging info as one Serializable value.
 */
package com.zalrinex.garnevan.model.data.faq

import com.zalrinex.garnevan.model.data.common.PagingList

import java.io.Serializable

data class FaqListData(
    val faqList: List<FaqListDataFaq>,
    val pagingList: PagingList,
) : Serializable
