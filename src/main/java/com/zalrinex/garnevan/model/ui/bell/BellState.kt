/*
 * Models the bell list screen as immutable states: Idle holds the loaded pages, Loading marks a
 * request in flight, and Error keeps the failure next to the last list. load and loadMore only
 * work on Idle. view, read, readAll and delete only work on the resulting Loading, and on any
 * other state they throw NoSuchStateException. tryError turns that exception back into the current
 * state, and catchError moves Error back to Idle.
 */
package com.zalrinex.garnevan.model.ui.bell

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

/**
 * Error does not pass isAuto, so an Error state always reports false.
 */
sealed class BellState(open val pageList: PageListModel<BellItem>, open val isAuto: Boolean = false) {

    data class Idle(override val pageList: PageListModel<BellItem> = PageListModel(perPageNum = PER_PAGE_NUM), override val isAuto: Boolean = false) : BellState(pageList, isAuto)

    data class Loading(override val pageList: PageListModel<BellItem>, override val isAuto: Boolean = false) : BellState(pageList, isAuto)

    data class Error(val throwable: Throwable, override val pageList: PageListModel<BellItem>) : BellState(pageList)

    fun load(): Loading = when (this) {
        is Idle -> Loading(pageList, isAuto)
        else -> throw NoSuchStateException()
    }

    /**
     * Also throws when pageList.isMore() is false, so a fully loaded list cannot start another
     * request.
     */
    fun loadMore(): Loading = when (this) {
        is Idle -> if (pageList.isMore()) Loading(pageList, isAuto)
        else throw NoSuchStateException()
        else -> throw NoSuchStateException()
    }

    /**
     * Page 1 replaces the list and later pages append to it: 20 items on page 1 and then 20 on
     * page 2 give 40 items.
     */
    fun view(totalCnt: Int, page: Int, list: List<BellItem>): Idle = when (this) {
        is Loading -> Idle(
            pageList.copy(
                totalCnt = totalCnt,
                page = page,
                list = if (page == FIRST_PAGE) list else pageList.list.plus(list)
            ), isAuto
        )
        else -> throw NoSuchStateException()
    }

    /**
     * Same merge as the overload above, but isAuto is replaced by the argument.
     */
    fun view(totalCnt: Int, page: Int, list: List<BellItem>, isAuto: Boolean): Idle = when (this) {
        is Loading -> Idle(
            pageList.copy(
                totalCnt = totalCnt,
                page = page,
                list = if (page == FIRST_PAGE) list else pageList.list.plus(list)
            ), isAuto
        )
        else -> throw NoSuchStateException()
    }

    /**
     * Marks only the item whose no matches as read. totalCnt and page stay as they were.
     */
    fun read(no: Int): Idle = when (this) {
        is Loading -> Idle(
            pageList.copy(
                list = pageList.list.map {
                    if (it.no == no) {
                        it.copy(isRead = true)
                    } else {
                        it.copy(isRead = it.isRead)
                    }
                }
            ), isAuto
        )
        else -> throw NoSuchStateException()
    }

    fun readAll(): Idle = when (this) {
        is Loading -> Idle(pageList.copy(
            list = pageList.list.map { it.copy(isRead = true) }
        ), isAuto)
        else -> throw NoSuchStateException()
    }

    /**
     * Filters out the matching item but leaves totalCnt unchanged.
     */
    fun delete(no: Int): Idle = when (this) {
        is Loading -> Idle(pageList.copy(list = pageList.list.filter { item -> item.no != no }), isAuto)
        else -> throw NoSuchStateException()
    }

    /**
     * Keeps the list from before the error and resets isAuto to false. Other states are returned
     * unchanged.
     */
    fun catchError(): BellState = when (this) {
        is Error -> Idle(pageList, false)
        else -> this
    }

    /**
     * A rejected transition leaves the state as it was, and any other failure becomes Error with
     * the current list.
     */
    fun tryError(throwable: Throwable): BellState = when (throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable, pageList)
    }

    companion object {
        const val FIRST_PAGE = 1
        /**
         * Used only as the page size of the default Idle list that init() creates.
         */
        private const val PER_PAGE_NUM = 20
        fun init(): BellState = Idle()
    }
}
