/*
 * For a refresh, this sets the view model's state from each Success page in the wrapped flow and
 * passes every item through. The work runs only while the returned flow is collected.
 */
package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListData
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class OnRefreshSuccess<T>(
    private val flow: Flow<Result<T>>,

    private val viewModel: IxteVexViewModel
) : () -> Flow<Result<T>> by {
    flow.onEach {
        when (it) {
            is Result.Success -> {
                // Fails with ClassCastException unless the payload is a
                // MedicMemberdetailReviewListData.
                val data = it.data as MedicMemberdetailReviewListData

                // Built via getState().view from the paging total, the page and the reviews mapped
                // by ReviewItem.from.
                viewModel.state.value = viewModel.getState().view(
                    totalCnt = data.pagingList.totalCnt,
                    page = data.pagingList.page,
                    reviewList = data.reviewList.map { list ->
                        ReviewItem.from(
                            data = list
                        )
                    }
                )
            }
            else -> Unit
        }
    }
}
