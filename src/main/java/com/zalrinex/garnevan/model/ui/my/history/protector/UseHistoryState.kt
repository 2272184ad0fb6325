/*
 * Keeps the screen state of a paged use-history list as a small state machine, with Idle, Loading
 * and Error each carrying the current page list. load and loadMore move Idle to Loading, and view
 * merges a fetched page and returns to Idle. tryError turns a failure into Error, and catchError
 * turns Error back into Idle with the same list. A call that does not fit the current state throws
 * NoSuchStateException, which tryError absorbs so the state stays as it was.
 */
package com.zalrinex.garnevan.model.ui.my.history.protector

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class UseHistoryState(open val pageList: PageListModel<UseHistoryItem>) {

    companion object {
        const val FIRST_PAGE: Int = 1
        private const val PER_PAGE_NUM: Int = 10

        fun init(): UseHistoryState =
            Idle()
    }

    /**
     * The default is an empty page list sized at 10 items per page, and init() starts from it.
     */
    data class Idle(
        override val pageList: PageListModel<UseHistoryItem> = PageListModel.create(perPageNum = PER_PAGE_NUM),
    ) : UseHistoryState(pageList)

    data class Loading(override val pageList: PageListModel<UseHistoryItem>) : UseHistoryState(pageList)

    data class Error(val throwable: Throwable, override val pageList: PageListModel<UseHistoryItem>) : UseHistoryState(pageList)

    /**
     * Error keeps its pageList, so items loaded before the failure stay in place after recovery.
     */
    inline fun catchError() =
        when (this) {
            is Idle -> this
            is Loading -> this
            is Error -> Idle(
                pageList = pageList,
            )
        }

    @Throws(NoSuchStateException::class)
    fun load() =
        when (this) {
            is Idle -> Loading(
                pageList = pageList,
            )
            is Loading -> throw NoSuchStateException()
            is Error -> throw NoSuchStateException()
        }

    @Throws(NoSuchStateException::class)
    fun loadMore() =
        when (this) {
            is Idle ->
                if (pageList.isMore()) {
                    Loading(
                        pageList = pageList,
                    )
                } else {
                    throw NoSuchStateException()
                }
            is Loading -> throw NoSuchStateException()
            is Error -> throw NoSuchStateException()
        }

    // An invalid state transition keeps the current state instead of turning into an error.
    inline fun tryError(throwable: Throwable): UseHistoryState =
        if (throwable is NoSuchStateException) {
            this
        } else {
            Error(
                throwable = throwable,
                pageList = pageList,
            )
        }

    fun view(totalCnt: Int, page: Int, list: List<UseHistoryItem>) =
        when (this) {
            is Idle -> throw NoSuchStateException()
            is Loading -> {
                // A first-page result replaces the list, and any later page is appended. For
                // example, 10 items held plus page 2 with 10 items gives 20, while page 1 with 10
                // items gives just those 10. totalCnt and page are always overwritten.
                pageList.copy(
                    totalCnt = totalCnt,
                    page = page,
                    list = if (page != FIRST_PAGE) pageList.list + list else list,
                ).let { pageListCopy ->
                    Idle(
                        pageList = pageListCopy,
                    )
                }
            }
            is Error -> throw NoSuchStateException()
        }
}
