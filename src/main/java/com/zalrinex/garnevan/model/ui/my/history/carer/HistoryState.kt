/*
 * Holds the paged care history in an Idle, Loading or Error state, with a page size of 10. load
 * and loadMore move from Idle to Loading. view moves from Loading to Idle with the fetched page.
 * tryError records failures other than NoSuchStateException, and catchError returns Error to Idle
 * while keeping the list. Calls from the wrong state throw NoSuchStateException.
 */
package com.zalrinex.garnevan.model.ui.my.history.carer

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class HistoryState(
    open val pageList: PageListModel<HistoryItem>,
) {

    companion object {

        const val FIRST_PAGE = 1
        private const val PER_PAGE_NUM = 10

        fun init(): HistoryState {
            return Idle(PageListModel.create(PER_PAGE_NUM))
        }
    }

    data class Idle(override val pageList: PageListModel<HistoryItem>) : HistoryState(pageList)
    data class Loading(override val pageList: PageListModel<HistoryItem>) : HistoryState(pageList)
    data class Error(val throwable: Throwable, override val pageList: PageListModel<HistoryItem>) :
        HistoryState(pageList)

    fun catchError(): HistoryState = if (this is Error) {
        Idle(pageList)
    } else this

    fun load(): Loading = if (this is Idle) {
        Loading(pageList)
    } else throw NoSuchStateException()

    /**
     * load() checks Idle again, so the result is always a Loading state that carries the current
     * list.
     */
    fun loadMore(): Loading = if (this is Idle && pageList.isMore()) {
        load()
    } else throw NoSuchStateException()

    /**
     * Returning this here keeps a wrong-state call from showing up as an Error.
     */
    fun tryError(throwable: Throwable): HistoryState = if (throwable is NoSuchStateException) {
        this
    } else {
        Error(throwable, pageList)
    }

    fun view(totalCnt: Int, page: Int, list: List<HistoryItem>): Idle {
        return if (this is Loading) {
            Idle(
                pageList = pageList.copy(
                    totalCnt = totalCnt,
                    page = page,
                    list = if (page == FIRST_PAGE) {
                        list
                    } else {
                        pageList.list + list
                    }
                ),
            )
        } else {
            throw NoSuchStateException()
        }
    }
}
