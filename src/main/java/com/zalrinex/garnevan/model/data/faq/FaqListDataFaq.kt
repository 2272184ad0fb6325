package com.zalrinex.garnevan.model.data.faq

/**
 * A single FAQ row; unlike FaqListData it does not implement Serializable.
 */
data class FaqListDataFaq(
    val faqNo: Int,
    val title: String,
)
