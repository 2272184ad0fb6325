/*
 * Home screen state holding the banner, caring, notice, FAQ and popup lists in the same order
 * through Idle, Loading and Error. Only Idle may load and only Loading may view new lists; any
 * other transition throws NoSuchStateException. tryError turns that exception into no change and
 * wraps any other throwable in Error with the current lists. catchError later returns an Error to
 * Idle.
 */
package com.zalrinex.garnevan.model.ui.protector.home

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
        override val bannerList: List<BannerItem> = listOf(),
        override val caringList: List<CaringItem> = listOf(),
        override val noticeList: List<NoticeItem> = listOf(),
        override val faqList: List<FaqItem> = listOf(),
        override val popupList: List<PopupItem> = listOf()
    ) : HomeState(bannerList, caringList, noticeList, faqList, popupList)

    data class Loading(
        override val bannerList: List<BannerItem>,
        override val caringList: List<CaringItem>,
        override val noticeList: List<NoticeItem>,
        override val faqList: List<FaqItem>,
        override val popupList: List<PopupItem>
    ) : HomeState(bannerList, caringList, noticeList, faqList, popupList)

    data class Error(
        val throwable: Throwable,
        override val bannerList: List<BannerItem>,
        override val caringList: List<CaringItem>,
        override val noticeList: List<NoticeItem>,
        override val faqList: List<FaqItem>,
        override val popupList: List<PopupItem>
    ) : HomeState(bannerList, caringList, noticeList, faqList, popupList)

    /**
     * States other than Error come back unchanged, so calling this on Idle or Loading has no
     * effect.
     */
    fun catchError(): HomeState = when (this) {
        is Error -> Idle(bannerList, caringList, noticeList, faqList, popupList)
        else -> this
    }

    /**
     * Loading carries the previous lists, so earlier content stays available while a new fetch
     * runs.
     */
    fun load(): Loading = when (this) {
        is Idle -> Loading(bannerList, caringList, noticeList, faqList, popupList)
        is Loading, is Error -> throw NoSuchStateException()
    }

    /**
     * NoSuchStateException marks a call made from the wrong state, so the state is kept rather
     * than shown as an error. Any other throwable is carried into Error together with all five
     * lists.
     */
    fun tryError(throwable: Throwable): HomeState = when (throwable) {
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
     * Unlike EstInState.view, each list replaces the old one outright and nothing is appended.
     */
    fun view(
        bannerList: List<BannerItem>,
        caringList: List<CaringItem>,
        noticeList: List<NoticeItem>,
        faqList: List<FaqItem>,
        popupList: List<PopupItem>
    ): Idle = when (this) {
        is Loading -> Idle(bannerList, caringList, noticeList, faqList, popupList)
        is Idle, is Error -> throw NoSuchStateException()
    }

    companion object {
        fun init(): HomeState = Idle()
    }
}
