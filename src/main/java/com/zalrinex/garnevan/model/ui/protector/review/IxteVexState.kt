/*
 * Models the carer review screen as immutable states (Idle, Loading and Error), and every state
 * carries the same carer info and paged review list. Requests such as load, loadMore, deleteIng,
 * blockIng and reportIng move an Idle state to Loading. Results such as view, report and delete
 * move a Loading state back to Idle with an updated list. A call from the wrong state throws
 * NoSuchStateException, which tryError turns back into the current state, while any other
 * throwable becomes Error. Callers start from init(), and each transition returns a new object
 * rather than changing the old one.
 */
package com.zalrinex.garnevan.model.ui.protector.review

import com.zalrinex.garnevan.model.exception.NoSuchStateException
import com.zalrinex.garnevan.model.ui.common.PageListModel
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem.ContentItem

/**
 * Each data subclass overrides the two open properties, so every state exposes carer info and the
 * page list; the transition methods check the concrete subclass with is and throw when it does not
 * match.
 */
sealed class IxteVexState(
    open val carerInfo: CarerInfo?,
    open val reviewPageList: PageListModel<ContentItem>,
) {
    fun add(): Loading {
        if (this !is Idle) throw NoSuchStateException()
        return Loading(carerInfo, reviewPageList)
    }

    // only allowed while more pages remain
    fun loadMore(): Loading {
        if (this !is Idle) throw NoSuchStateException()
        // When PageListModel reports no further pages, the request is refused with the same
        // exception as a wrong-state call, so tryError leaves the state unchanged.
        if (reviewPageList.isMore().not()) throw NoSuchStateException()
        return Loading(carerInfo, reviewPageList)
    }

    fun load(): Loading {
        if (this !is Idle) throw NoSuchStateException()
        return Loading(carerInfo, reviewPageList)
    }

    // the first page replaces the list, later pages are appended
    fun view(
        totalCnt: Int,
        page: Int,
        reviewList: List<ContentItem>,
    ): Idle {
        // Only a Loading state accepts a response; totalCnt and page overwrite the stored values,
        // while the other PageListModel fields, such as perPageNum, are kept by copy.
        if (this !is Loading) throw NoSuchStateException()
        return Idle(
            carerInfo = carerInfo,
            reviewPageList = reviewPageList.copy(
                totalCnt = totalCnt,
                page = page,
                list = when (page) {
                    // Example: with 10 items held, page 1 with 10 results leaves 10 items, while
                    // page 2 with 10 results gives 20.
                    FIRST_PAGE -> reviewList
                    else -> reviewPageList.list + reviewList
                },
            )
        )
    }

    /**
     * Works like the other view but also replaces carerInfo, which is null in the default Idle,
     * with the value delivered alongside the reviews.
     */
    fun view(
        carerInfo: CarerInfo,
        totalCnt: Int,
        page: Int,
        reviewList: List<ContentItem>,
    ): Idle {
        if (this !is Loading) throw NoSuchStateException()
        return Idle(
            carerInfo = carerInfo,
            reviewPageList = reviewPageList.copy(
                totalCnt = totalCnt,
                page = page,
                list = when (page) {
                    FIRST_PAGE -> reviewList
                    else -> reviewPageList.list + reviewList
                },
            )
        )
    }

    // marks the review with the given number as reported
    fun report(reviewNo: Int): Idle {
        if (this !is Loading) throw NoSuchStateException()
        val newReviewList = reviewPageList.list.map {
            // The flag is only ever set here, never cleared, so reviews that were already reported
            // stay reported; page and totalCnt are untouched.
            val isReported: Boolean = it.isReported || it.reviewNo == reviewNo
            it.copy(isReported = isReported)
        }
        return Idle(
            carerInfo = carerInfo,
            reviewPageList = reviewPageList.copy(
                list = newReviewList
            )
        )
    }

    // removes the review with the given number and lowers the total count
    fun delete(reviewNo: Int): Idle {
        if (this !is Loading) throw NoSuchStateException()

        // Example: a totalCnt of 25 becomes 24, and every held item whose reviewNo matches is
        // removed; page is left as it was.
        val totalCnt = reviewPageList.totalCnt.dec()
        val newReviewList = reviewPageList.list.toMutableList()
            .also { it.removeAll { data -> data.reviewNo == reviewNo } }

        return Idle(
            carerInfo = carerInfo,
            reviewPageList = reviewPageList.copy(
                totalCnt = totalCnt,
                list = newReviewList.toList()
            )
        )
    }

    fun deleteIng(): Loading {
        if (this !is Idle) throw NoSuchStateException()
        return Loading(carerInfo, reviewPageList)
    }

    fun blockIng(): Loading {
        if (this !is Idle) throw NoSuchStateException()
        return Loading(carerInfo, reviewPageList)
    }

    fun reportIng(): Loading {
        if (this !is Idle) throw NoSuchStateException()
        return Loading(carerInfo, reviewPageList)
    }

    /**
     * Has no guard, so it returns an Idle from any state, including Error and Loading, keeping the
     * current data.
     */
    fun idle(): Idle = Idle(carerInfo, reviewPageList)

    /**
     * The guards above throw NoSuchStateException, so an illegal transition keeps the current
     * state instead of producing Error.
     */
    fun tryError(throwable: Throwable): IxteVexState = when (throwable) {
        is NoSuchStateException -> this
        else -> Error(carerInfo = carerInfo, reviewPageList = reviewPageList, throwable = throwable)
    }

    /**
     * The default Idle has no carer and a page list built with only perPageNum set to
     * PER_PAGE_NUM; init() returns this default.
     */
    data class Idle(
        override val carerInfo: CarerInfo? = null,
        override val reviewPageList: PageListModel<ContentItem> = PageListModel(
            perPageNum = PER_PAGE_NUM
        ),
    ) : IxteVexState(carerInfo, reviewPageList)

    data class Loading(
        override val carerInfo: CarerInfo?,
        override val reviewPageList: PageListModel<ContentItem>,
    ) : IxteVexState(carerInfo, reviewPageList)

    /**
     * Keeps the list and carer info next to the failure, so calling idle() continues from the same
     * data.
     */
    data class Error(
        val throwable: Throwable,
        override val carerInfo: CarerInfo?,
        override val reviewPageList: PageListModel<ContentItem>,
    ) : IxteVexState(carerInfo, reviewPageList)

    companion object {
        private const val PER_PAGE_NUM = 10
        /**
         * Passing this page number to view makes it replace the list instead of appending to it.
         */
        const val FIRST_PAGE = 1
        fun init(): IxteVexState = Idle()
    }
}
