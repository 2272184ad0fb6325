/*
 * Holds the state of the paged quest list. Normal calls go Idle, then load or loadMore to Loading,
 * then view back to Idle. On failure, tryError moves to Error, and catchError returns to Idle.
 * Every state carries the pageList, so loaded pages survive a failed request.
 */
package com.zalrinex.garnevan.model.ui.protector.quest

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

/**
 * 퀘스트
 */
sealed class QuestState(open val pageList: PageListModel<QuestItem>){

    companion object{
        /**
         * 초기값
         */
        fun init(): QuestState = Idle()

        /**
         * 1-based
         */
        const val FIRST_PAGE = 1


        private const val PER_PAGE_NUM = 10
    }

    /**
     * 예외 발생시,idle로 변경
     */
    fun catchError() = when(this) {
        is Error -> Idle(pageList)
        else -> this
    }

    /**
     * 초기 상태에서 로딩
     */
    fun load(): Loading {
        // A load is allowed only from Idle, which stops a second request while one is already
        // loading.
        if(this !is Idle) throw NoSuchStateException()
        return Loading(
            pageList = pageList
        )
    }

    /**
     * 추가 로딩
     */
    fun loadMore():Loading{
        if(this !is Idle) throw NoSuchStateException()
        // Paging continues only when pageList.isMore() reports that more pages remain.
        if(!pageList.isMore()) throw NoSuchStateException()
        return Loading(
            pageList = pageList
        )
    }

    /**
     * 예외 조회
     */
    fun tryError(throwable: Throwable): QuestState {
        // A NoSuchStateException means a call came from the wrong state, so the current state is
        // kept.
        return when(throwable){
            is NoSuchStateException -> this
            else -> Error(throwable,pageList)
        }
    }

    /**
     * 인덱스 정보와 함께 퀘스트 정보 조회
     */
    fun view(totalCnt:Int,page:Int,list:List<QuestItem>):Idle{
        // Page 1 replaces the list. A later page is appended, so 10 loaded rows plus a 10-row page
        // 2 gives 20 rows.
        if(this !is Loading) throw NoSuchStateException()
        return Idle(
            pageList = pageList.copy(
                totalCnt = totalCnt,
                page = page,
                list = if(page == FIRST_PAGE) list else pageList.list + list
            )
        )
    }

    /**
     * A fresh Idle starts with an empty PageListModel of 10 items per page.
     */
    data class Idle(override val pageList: PageListModel<QuestItem> = PageListModel(perPageNum = PER_PAGE_NUM)) : QuestState(pageList)

    data class Loading(override val pageList: PageListModel<QuestItem>) : QuestState(pageList)

    data class Error(val throwable: Throwable,override val pageList: PageListModel<QuestItem>) : QuestState(pageList)
}
