/*
 * On each Success in the wrapped flow, this writes a state built from the carried review page into
 * the view model. Other items pass on unchanged, and nothing runs until the returned flow is
 * collected.
 */
package app.ixtevex.viewmodel

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListData
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

internal class OnLoadMoreSuccess<T>(
    private val flow: Flow<Result<T>>,

    private val viewModel: IxteVexViewModel
) : () -> Flow<Result<T>> by {
    flow.onEach {
        when (it) {
            is Result.Success -> {
                // The cast assumes every success payload is a MedicMemberdetailReviewListData,
                // whatever T is.
                val data = it.data as MedicMemberdetailReviewListData
                viewModel.state.value = viewModel.getState().view(
                    totalCnt = data.pagingList.totalCnt,
                    page = data.pagingList.page,
                    reviewList = data.reviewList.map { list ->
                        ReviewItem.from(list)
                    }
                )
            }
            else -> Unit
        }
    }
}
