/*
 * Tracks the estimate list's paging as Idle, Loading or Error, and each state carries the page
 * list gathered so far. A fetch calls load or loadMore, then view with the fetched page; on
 * failure it calls tryError, and later catchError returns to Idle. Illegal transitions throw
 * NoSuchStateException, which tryError absorbs by keeping the current state.
 */
package com.zalrinex.garnevan.model.ui.carer.estimate

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class EstOutState(open val pageList: PageListModel<EstOutItem>) {
    companion object {
        // 첫 페이지 번호
        const val FIRST_PAGE: Int = 1
        // 한 페이지에 보여지는 아이템의 개수
        private const val PER_PAGE_NUM: Int = 10

        // 초기값
        fun init(): EstOutState = Idle(PageListModel.create(PER_PAGE_NUM))
    }

    // 기본값
    data class Idle(override val pageList: PageListModel<EstOutItem>) : EstOutState(pageList)

    // 로딩중
    data class Loading(override val pageList: PageListModel<EstOutItem>) : EstOutState(pageList)

    // 에러
    data class Error(
        val throwable: Throwable,
        override val pageList: PageListModel<EstOutItem>
    ) : EstOutState(pageList)

    // 다른 상태로 변경
    fun load(): Loading {
        /**
         * Requiring Idle means a request made while Loading throws instead of starting a second
         * fetch.
         */
        return when (this) {
            is Idle -> Loading(pageList)
            else -> throw NoSuchStateException()
        }
    }

    fun loadMore(): Loading {
        return when (this) {
            is Idle -> if (pageList.isMore()) Loading(pageList) else throw NoSuchStateException()
            else -> throw NoSuchStateException()
        }
    }

    fun view(totalCnt: Int, page: Int, list: List<EstOutItem>): Idle {
        return when (this) {
            is Loading -> {
                Idle(
                    pageList.copy(
                        totalCnt = totalCnt,
                        page = page,
                        list = if (page == FIRST_PAGE) list else pageList.list + list
                    )
                )
            }
            else -> throw NoSuchStateException()
        }
    }

    /**
     * Only Error changes, back to Idle with the same page list.
     */
    fun catchError(): EstOutState {
        return when (this) {
            is Error -> Idle(pageList)
            else -> this
        }
    }

    fun tryError(throwable: Throwable): EstOutState {
        return when (throwable) {
            // 상태 전이 실패는 현재 상태를 유지한다
            is NoSuchStateException -> this
            else -> Error(throwable, pageList)
        }
    }
}
