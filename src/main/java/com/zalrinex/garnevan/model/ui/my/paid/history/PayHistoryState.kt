/*
 * Models the paid-history screen as a state machine in which Idle, Loading and Error each carry
 * the account flag, total and paged list, and every transition copies them across. load and
 * loadMore turn Idle into Loading, view turns Loading back into Idle with fetched data, and
 * tryError and catchError move failures into Error and back. Disallowed transitions throw
 * NoSuchStateException.
 */
package com.zalrinex.garnevan.model.ui.my.paid.history

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel

sealed class PayHistoryState(open val hasAccount: Boolean?, open val total: String, open val pageList: PageListModel<PaidHistoryItem>) {
    companion object {
        const val FIRST_PAGE: Int = 1
        private const val PER_PAGE_NUM: Int = 10
        fun init(): PayHistoryState = Idle()
    }

    data class Idle(
        override val hasAccount: Boolean? = null,
        override val total: String = "",
        override val pageList: PageListModel<PaidHistoryItem> = PageListModel.create(PER_PAGE_NUM)
    ) : PayHistoryState(hasAccount, total, pageList)

    data class Loading(
        override val hasAccount: Boolean? = null,
        override val total: String = "",
        override val pageList: PageListModel<PaidHistoryItem> = PageListModel.create(PER_PAGE_NUM)
    ) : PayHistoryState(hasAccount, total, pageList)

    data class Error(
        val throwable: Throwable,
        override val hasAccount: Boolean? = null,
        override val total: String = "",
        override val pageList: PageListModel<PaidHistoryItem> = PageListModel.create(PER_PAGE_NUM)
    ) : PayHistoryState(hasAccount, total, pageList)

    @Throws(NoSuchStateException::class)
    fun load(): Loading = if (this is Idle) Loading(hasAccount = hasAccount, total = total, pageList = pageList) else throw NoSuchStateException()

    @Throws(NoSuchStateException::class)
    fun loadMore(): Loading {
        /**
         * Loading more is refused unless the state is Idle and pageList.isMore() is true.
         */
        if (this !is Idle || !this.pageList.isMore()) throw NoSuchStateException()
        return Loading(hasAccount = hasAccount, total = total, pageList = pageList)
    }

    @Throws(NoSuchStateException::class)
    fun addEditAccount(): Idle {
        // Account editing needs an Idle state whose hasAccount is already known, which only view
        // sets to non-null; the state itself is returned unchanged.
        if (this !is Idle || this.hasAccount == null) throw NoSuchStateException()
        return this
    }

    fun view(hasAccount: Boolean, total: String, totalCnt: Int, page: Int, list: List<PaidHistoryItem>): Idle {
        if (this !is Loading) throw NoSuchStateException()
        // Pages after the first are appended to the items already loaded
        var vList = list
        if (page != FIRST_PAGE) vList = pageList.list + list
        // For example, page 2 with 10 items after 10 already held stores 20 items along with the
        // new totalCnt and page.
        return Idle(hasAccount, total, pageList.copy(totalCnt, page, list = vList))
    }

    /**
     * A NoSuchStateException only means a transition was rejected, so the current state is kept
     * instead of becoming Error.
     */
    fun tryError(throwable: Throwable): PayHistoryState = if (throwable is NoSuchStateException) this else Error(throwable, hasAccount, total, pageList)
    fun catchError(): PayHistoryState = if (this is Error) Idle(this.hasAccount, this.total, this.pageList) else this
}
