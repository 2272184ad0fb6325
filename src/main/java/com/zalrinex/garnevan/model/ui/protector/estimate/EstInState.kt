/*
 * Idle, Loading and Error states of a paged list, each carrying the page list so that loaded items
 * survive every transition. The expected order is load or loadMore, then view with the fetched
 * page. Failures are passed to tryError and cleared by catchError. A call from the wrong state
 * throws NoSuchStateException.
 */
package com.zalrinex.garnevan.model.ui.protector.estimate

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class EstInState(open val pageList: PageListModel<EstInItem>) {
    data class Idle(
        override val pageList: PageListModel<EstInItem> = PageListModel(perPageNum = PER_PAGE_NUM)
    ) : EstInState(pageList)

    data class Loading(
        override val pageList: PageListModel<EstInItem>
    ) : EstInState(pageList)

    data class Error(
        val throwable: Throwable,
        override val pageList: PageListModel<EstInItem>
    ) : EstInState(pageList)

    fun catchError(): EstInState = when (this) {
        is Error -> Idle(pageList)
        else -> this
    }

    fun load(): Loading = when (this) {
        is Idle -> Loading(pageList)
        is Loading -> throw NoSuchStateException()
        is Error -> throw NoSuchStateException()
    }

    fun loadMore(): Loading = when (this) {
        is Idle -> {
            // loadMore refuses to start when the page list reports no more pages, so an exhausted
            // list stays Idle once tryError swallows the exception.
            if (pageList.isMore().not()) throw NoSuchStateException()
            Loading(pageList)
        }

        else -> throw NoSuchStateException()
    }

    /**
     * Page 1 replaces the held items and any later page is appended, e.g. 10 held items plus a
     * page-2 result of 10 gives 20.
     */
    fun view(totalCnt: Int, page: Int, list: List<EstInItem>): Idle = when (this) {
        is Idle, is Error -> throw NoSuchStateException()
        is Loading -> Idle(
            pageList.copy(
                totalCnt = totalCnt,
                page = page,
                list = if (page == FIRST_PAGE) list else pageList.list + list
            )
        )
    }

    fun tryError(throwable: Throwable): EstInState = when (throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable, pageList)
    }

    companion object {
        const val FIRST_PAGE = 1
        private const val PER_PAGE_NUM = 10

        fun init(): EstInState = Idle()
    }
}
