/*
 * Models the search screen as an immutable state machine whose three cases all carry the page
 * list, region list and selected area. Each transition builds a new state that copies these
 * values. load and loadMore move Idle to Loading, while view and setSidoAll move Loading back to
 * Idle. A transition from the wrong state throws NoSuchStateException, which tryError ignores so
 * the current state stays as it was. Any other throwable becomes Error until catchError returns to
 * Idle.
 */
package com.zalrinex.garnevan.model.ui.search

import com.zalrinex.garnevan.model.data.cmmn.SidoAllData
import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class SearchState(
    open val pageList: PageListModel<SearchItem>,
    open val siDoList: List<SidoAllData>,
    open val selectArea: String
) {

    companion object {

        private const val PER_PAGE_NUM = 20
        const val FIRST_PAGE = 1

        /**
         * The start state pages 20 items at a time, has no regions and shows the placeholder area
         * text.
         */
        fun init(): SearchState = Idle()
    }

    data class Idle(
        override val pageList: PageListModel<SearchItem> = PageListModel(
            perPageNum = PER_PAGE_NUM
        ),
        override val siDoList: List<SidoAllData> = ArrayList(),
        override val selectArea: String = "선택해 주세요",
    ) : SearchState(pageList, siDoList, selectArea)

    data class Loading(
        override val pageList: PageListModel<SearchItem>,
        override val siDoList: List<SidoAllData>,
        override val selectArea: String,
    ) : SearchState(pageList, siDoList, selectArea)

    data class Error(
        val throwable: Throwable,
        override val pageList: PageListModel<SearchItem>,
        override val siDoList: List<SidoAllData>,
        override val selectArea: String,
    ) : SearchState(pageList, siDoList, selectArea)

    fun tryError(throwable: Throwable): SearchState = when (throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable, pageList, siDoList, selectArea)
    }

    fun catchError(): SearchState = if (this is Error) {
        Idle(pageList, siDoList, selectArea)
    } else {
        this
    }

    /**
     * An Idle state with no further pages is rejected the same way as a non-Idle state.
     */
    fun loadMore(): Loading = if (this is Idle) {
        if (pageList.isMore()) {
            Loading(pageList, siDoList, selectArea)
        } else {
            throw NoSuchStateException()
        }
    } else {
        throw NoSuchStateException()
    }

    fun load(): Loading = if (this is Idle) Loading(pageList, siDoList, selectArea)
    else throw NoSuchStateException()

    /**
     * These two accept any current state, including Loading and Error, without a check.
     */
    fun loaded(): Idle = Idle(pageList, siDoList, selectArea)

    fun setSelectArea(area: String): Idle = Idle(pageList, siDoList, area)

    // Pages after the first are appended to the items already loaded.
    fun view(totalCnt :Int, page: Int, list: List<SearchItem>): Idle = if(this is Loading) {
        // For example, 20 loaded items plus 20 from page 2 give 40, while a page 1 result replaces
        // the list.
        Idle(pageList.copy(totalCnt,page,
            list = if(page != FIRST_PAGE) {
                pageList.list + list
            } else {
                list
            }),siDoList,selectArea)
    } else throw NoSuchStateException()

    /**
     * Only the region list changes; the loaded pages and the selected area are kept.
     */
    fun setSidoAll(list: List<SidoAllData>): Idle = if(this is Loading) Idle(pageList,list,selectArea)
    else throw NoSuchStateException()
}
