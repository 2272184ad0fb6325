/*
 * Models the notice screen as a state machine. load or loadMore moves Idle to Loading, and view
 * moves Loading back to Idle with the fetched page. tryError moves to Error, and catchError
 * returns to Idle. Every state carries the same page list, so rows survive errors. A call from the
 * wrong state throws NoSuchStateException.
 */
package com.zalrinex.garnevan.model.ui.my.notice

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

// 뷰의 상태
sealed class NoticeState(open val pageList: PageListModel<NoticeItem>) {

    companion object {

        fun init(): NoticeState = Idle()

        private const val PER_PAGE_NUM = 30

        const val FIRST_PAGE = 1
    }

    data class Idle(
        override val pageList: PageListModel<NoticeItem> = PageListModel.create(PER_PAGE_NUM),
    ) : NoticeState(pageList)

    data class Loading(override val pageList: PageListModel<NoticeItem>) : NoticeState(pageList)

    data class Error(val throwable: Throwable, override val pageList: PageListModel<NoticeItem>) : NoticeState(pageList)

    fun load(): Loading = when (this) {
        is Idle -> Loading(pageList)
        else -> throw NoSuchStateException()
    }

    /**
     * A fetch is refused when pageList.isMore() returns false, so a request past the last page
     * throws instead of loading.
     */
    fun loadMore(): Loading = when (this) {
        is Idle -> if (pageList.isMore()) {
            Loading(pageList)
        } else {
            throw NoSuchStateException()
        }

        else -> throw NoSuchStateException()
    }

    /**
     * Page 1 replaces the list, so a refresh drops old rows. Later pages append: 30 held rows plus
     * page 2's 30 gives 60.
     */
    fun view(totalCnt: Int, page: Int, list: List<NoticeItem>): Idle = when (this) {
        is Loading -> Idle(
            pageList.copy(
                totalCnt = totalCnt,
                page = page,
                list = if (page == FIRST_PAGE) list else pageList.list + list
            )
        )

        else -> throw NoSuchStateException()
    }

    fun catchError(): NoticeState = when (this) {
        is Error -> Idle(pageList)
        else -> this
    }

    /**
     * An illegal-transition exception leaves the state as it is, so a duplicate load call is
     * ignored and not shown as an error.
     */
    fun tryError(throwable: Throwable): NoticeState = when (throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable, pageList)
    }
}
