/*
 * Models paged list loading as three states that share a PageListModel. A load moves from Idle to
 * Loading, view returns to Idle with the fetched page, and failures become Error. Calling a
 * transition from the wrong state throws NoSuchStateException. tryError turns that exception back
 * into the current state, and catchError resets Error to Idle.
 */
package com.zalrinex.garnevan.model.ui.common.selbetra

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class SelbeTraState(open val pageList: PageListModel<SelbeTraItem>) {

    data class Idle(override val pageList: PageListModel<SelbeTraItem> = PageListModel(perPageNum = PER_PAGE_NUM)) : SelbeTraState(pageList)

    data class Loading(override val pageList: PageListModel<SelbeTraItem>) : SelbeTraState(pageList)

    data class Error(val throwable: Throwable, override val pageList: PageListModel<SelbeTraItem>) : SelbeTraState(pageList)

    fun load(): Loading {
        return if (this is Idle) {
            Loading(pageList)
        } else throw NoSuchStateException()
    }

    fun loadMore(): Loading {
        // Loading more is allowed only from Idle and only while pageList.isMore() is true.
        return if (this is Idle && pageList.isMore()) {
            Loading(pageList)
        } else throw NoSuchStateException()
    }

    fun view(totalCnt: Int, page: Int, list: List<SelbeTraItem>): Idle {
        return if (this is Loading) {
            // Page 1 replaces the list. Later pages append, so 20 held items plus 20 fetched give
            // 40.
            Idle(
                pageList.copy(
                    totalCnt = totalCnt,
                    page = page,
                    list = if (page == FIRST_PAGE) list else pageList.list + list
                )
            )
        } else throw NoSuchStateException()
    }

    fun tryError(throwable: Throwable): SelbeTraState {
        // A rejected transition keeps the current state instead of becoming an Error.
        return if (throwable is NoSuchStateException) this else Error(throwable, pageList)
    }

    fun catchError(): SelbeTraState {
        return if (this is Error) Idle(pageList) else this
    }

    companion object {
        const val FIRST_PAGE = 1
        private const val PER_PAGE_NUM = 20
        fun init(): SelbeTraState = Idle()
    }
}
