package com.zalrinex.garnevan.model.data.faq

/**
 * A single FAQ row; like FaqListData it implements Serializable.
 */
data class FaqListDataFaq(
    val faqNo: Int,
    val title: String,
) : java.io.Serializable
