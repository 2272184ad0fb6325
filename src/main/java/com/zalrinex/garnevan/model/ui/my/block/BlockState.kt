/*
 * Holds a paged list of BlockItem in Idle, Loading or Error, and each state carries the same
 * PageListModel. load, loadMore or unblock move Idle to Loading, then view or rearrange move
 * Loading back to Idle. Any other order throws NoSuchStateException, which tryError passes over by
 * keeping the current state.
 */
package com.zalrinex.garnevan.model.ui.my.block

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class BlockState(open val pageList: PageListModel<BlockItem>) {
    companion object {
        private const val PER_PAGE_NUM = 20
        const val FIRST_PAGE = 1
        fun init(): BlockState = Idle(PageListModel.create(PER_PAGE_NUM))
    }

    data class Idle(override val pageList: PageListModel<BlockItem>):
        BlockState(pageList)
    data class Loading(override val pageList: PageListModel<BlockItem>):
        BlockState(pageList)
    data class Error(val throwable: Throwable, override val pageList: PageListModel<BlockItem>):
        BlockState(pageList)

    /**
     * load keeps the current list, and a later view with FIRST_PAGE replaces it.
     */
    fun load(): Loading = when(this) {
        is Idle -> Loading(pageList)
        else -> throw NoSuchStateException()
    }

    fun loadMore(): Loading = when(this) {
        is Idle -> {
            // More pages load only while isMore reports them; otherwise the call is rejected like
            // an invalid transition.
            if(pageList.isMore()) Loading(pageList)
            else throw NoSuchStateException()
        }
        else -> throw NoSuchStateException()
    }

    // The first page replaces the list; later pages are appended to it.
    fun view(totalCnt: Int, page: Int, list: List<BlockItem>): Idle = when(this) {
        is Loading -> Idle(
            pageList.copy(
                totalCnt = totalCnt,
                page = page,
                list = if(page != FIRST_PAGE) pageList.list + list
                else list
            )
        )
        else -> throw NoSuchStateException()
    }

    fun tryError(throwable: Throwable): BlockState = when(throwable) {
        is NoSuchStateException -> this
        else -> Error(throwable, this.pageList)
    }

    /**
     * Error returns to Idle and keeps the list that was loaded before the failure.
     */
    fun catchError(): BlockState = when(this) {
        is Error -> Idle(this.pageList)
        else -> this
    }

    fun unblock(): Loading = when(this) {
        is Idle -> Loading(pageList)
        else -> throw NoSuchStateException()
    }

    // Drops the unblocked item from the list and lowers the total count by one.
    fun rearrange(item: BlockItem): Idle = when(this) {
        is Loading -> Idle(
            pageList.copy(
                totalCnt = pageList.totalCnt - 1,
                list = pageList.list.toMutableList().apply {
                    // remove drops only the first element equal to item, so both no and name must
                    // match the stored row.
                    remove(item)
                }.toList()
            )
        )
        else -> throw NoSuchStateException()
    }
}
