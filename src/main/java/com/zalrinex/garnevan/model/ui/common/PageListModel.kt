/*
 * Tracks paging state for a list; create() starts with totalCnt and page at -1, which marks the
 * state as uninitialised.
 */
package com.zalrinex.garnevan.model.ui.common

data class PageListModel<T> (val totalCnt: Int = -1, val page: Int = -1, val perPageNum: Int, val list: List<T> = emptyList()) {
    val init: Boolean
        get() = totalCnt < 0 || page < 0 || perPageNum < 0

    fun isMore() : Boolean {
        // E.g. page 2, perPageNum 20, totalCnt 45 gives 40 < 45, so true; straight from create(20)
        // it gives -20 < -1, also true.
        return (page * perPageNum < totalCnt)
    }

    companion object {
        fun <T> create(perPageNum: Int): PageListModel<T> {
            return PageListModel<T>(perPageNum = perPageNum)
        }
    }
}
