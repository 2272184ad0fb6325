/*
 * Drives a paged quest list as a state machine in which every state carries the current
 * PageListModel. load or loadMore moves Idle to Loading, view moves Loading back to Idle with the
 * fetched page, tryError turns a failure into Error, and catchError returns Error to Idle. A call
 * from the wrong state throws NoSuchStateException, which tryError ignores by keeping the current
 * state.
 */
package com.zalrinex.garnevan.model.ui.carer.quest

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class QuestState(open val pageList: PageListModel<QuestItem>) {

    data class Idle(override val pageList: PageListModel<QuestItem>) : QuestState(pageList)

    data class Loading(override val pageList: PageListModel<QuestItem>) : QuestState(pageList)

    data class Error(val throwable: Throwable, override val pageList: PageListModel<QuestItem>) :
        QuestState(pageList)

    @Throws(NoSuchStateException::class)
    fun load(): Loading {
        if (this !is Idle) throw NoSuchStateException()
        return Loading(pageList)
    }

    @Throws(NoSuchStateException::class)
    fun loadMore(): Loading {
        if (this !is Idle) throw NoSuchStateException()
        // Also throws when isMore() is false, so once the exception passes through tryError, a
        // request past the last page leaves the state unchanged.
        if (pageList.isMore()) return Loading(pageList)
        else throw NoSuchStateException()
    }

    fun view(totalCnt: Int, page: Int, qstList: List<QuestItem>): Idle {
        if (this !is Loading) throw NoSuchStateException()

        // Page 1 replaces the list and later pages append to it, so 10 held rows plus a second
        // page of 10 give 20.
        val models = if (page == FIRST_PAGE) qstList else (pageList.list + qstList)

        return Idle(pageList = pageList.copy(totalCnt, page, list = models))
    }

    fun tryError(throwable: Throwable): QuestState {
        return if (throwable is NoSuchStateException) this
        else Error(throwable, pageList)
    }

    fun catchError(): QuestState = if (this is Error) Idle(pageList) else this

    companion object {
        const val FIRST_PAGE = 1

        private const val PER_PAGE_NUM = 10

        fun init(): QuestState {
            return QuestState.Idle(PageListModel(perPageNum = PER_PAGE_NUM))
        }

    }

}
