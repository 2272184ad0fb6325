/*
 * Holds the paged FAQ list in an Idle, Loading or Error state, and each transition returns a new
 * state object. A fetch starts with load or loadMore from Idle and ends with view from Loading. A
 * failure goes through tryError and then catchError back to Idle. A call from the wrong state
 * throws NoSuchStateException, which tryError absorbs by keeping the current state.
 */
package com.zalrinex.garnevan.model.ui.my.faq

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class FaqState(
    open val pageList: PageListModel<FaqItem>,
) {

    companion object {

        const val FIRST_PAGE = 1
        private const val PER_PAGE_NUM = 20

        fun init(): FaqState {
            return Idle(PageListModel.create(PER_PAGE_NUM))
        }
    }

    data class Idle(override val pageList: PageListModel<FaqItem>) : FaqState(pageList)
    data class Loading(override val pageList: PageListModel<FaqItem>) : FaqState(pageList)
    data class Error(val throwable: Throwable, override val pageList: PageListModel<FaqItem>) :
        FaqState(pageList)

    fun catchError(): FaqState = if (this is Error) {
        Idle(pageList)
    } else this

    fun load(): Loading = if (this is Idle) {
        Loading(pageList)
    } else throw NoSuchStateException()

    /**
     * If pageList.isMore() is false, this throws instead of returning a Loading state.
     */
    fun loadMore(): Loading = if (this is Idle && pageList.isMore()) {
        load()
    } else throw NoSuchStateException()

    fun tryError(throwable: Throwable): FaqState = if (throwable is NoSuchStateException) {
        this
    } else {
        Error(throwable, pageList)
    }

    fun view(totalCnt: Int, page: Int, list: List<FaqItem>): Idle {
        if (this !is Loading) throw NoSuchStateException()

        // Page 1 replaces the held list. Any later page is appended to it.
        val newList = if (page == FIRST_PAGE) {
            list
        } else {
            pageList.list + list
        }

        // distinctBy keeps the first item for each no, so an item already held wins over a repeat
        // of it on the new page.
        return Idle(pageList.copy(totalCnt = totalCnt, page = page, list = newList.distinctBy { it.no }))
    }
}
