/*
 * Models the carer home screen as a sealed state machine of Idle, Loading and Error, each carrying
 * the same five lists of banners, caring items, notices, FAQs and popups. Each transition builds a
 * new state from the current lists: idle() works from any state, load() moves Idle to Loading,
 * view() moves Loading to Idle with fresh lists, and tryError() wraps a failure. load() and view()
 * throw NoSuchStateException from any other state, and tryError() turns that exception back into
 * the current state.
 */
package com.zalrinex.garnevan.model.ui.carer.home

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.home.BannerItem
import com.zalrinex.garnevan.model.ui.common.home.CaringItem
import com.zalrinex.garnevan.model.ui.common.home.PopupItem
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem

sealed class HomeState(
    open val bannerList: List<BannerItem>,
    open val caringList: List<CaringItem>,
    open val noticeList: List<NoticeItem>,
    open val faqList: List<FaqItem>,
    open val popupList: List<PopupItem>
) {

    data class Idle(
        override val bannerList: List<BannerItem> = emptyList(),
        override val caringList: List<CaringItem> = emptyList(),
        override val noticeList: List<NoticeItem> = emptyList(),
        override val faqList: List<FaqItem> = emptyList(),
        override val popupList: List<PopupItem> = emptyList()
    ) : HomeState(bannerList, caringList, noticeList, faqList, popupList)

    data class Loading(
        override val bannerList: List<BannerItem>,
        override val caringList: List<CaringItem>,
        override val noticeList: List<NoticeItem>,
        override val faqList: List<FaqItem>,
        override val popupList: List<PopupItem>
    ) : HomeState(bannerList, caringList, noticeList, faqList, popupList)

    /**
     * Error keeps the previous lists beside the throwable, so calling idle() on it returns to Idle
     * with that data intact.
     */
    data class Error(
        val throwable: Throwable,
        override val bannerList: List<BannerItem>,
        override val caringList: List<CaringItem>,
        override val noticeList: List<NoticeItem>,
        override val faqList: List<FaqItem>,
        override val popupList: List<PopupItem>
    ) : HomeState(bannerList, caringList, noticeList, faqList, popupList)

    fun idle() = Idle(
        bannerList,
        caringList,
        noticeList,
        faqList,
        popupList
    )

    /**
     * Only Idle may start a load; calling load() while already Loading or in Error throws.
     */
    fun load() = if (this is Idle) {
        Loading(
            bannerList,
            caringList,
            noticeList,
            faqList,
            popupList
        )
    } else throw NoSuchStateException()

    // An invalid state transition keeps the current state instead of turning into an error
    fun tryError(throwable: Throwable) = when (throwable) {
        is NoSuchStateException -> this
        else -> Error(
            throwable,
            bannerList,
            caringList,
            noticeList,
            faqList,
            popupList
        )
    }

    /**
     * The lists passed in replace the old ones; calling view() from Idle or Error throws instead
     * of updating.
     */
    fun view(
        bannerList: List<BannerItem>,
        caringList: List<CaringItem>,
        noticeList: List<NoticeItem>,
        faqList: List<FaqItem>,
        popupList: List<PopupItem>
    ) = if (this is Loading) {
        Idle(
            bannerList,
            caringList,
            noticeList,
            faqList,
            popupList
        )
    } else throw NoSuchStateException()

    companion object {
        // Starts Idle with all five lists empty.
        fun init(): HomeState = Idle()
    }
}
