/*
 * Wraps a downstream collector so each successful result first replaces the view model's detail
 * state with one built from its data, then is forwarded; other results pass through unchanged.
 */
package app.estimate.detail

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.EstimateDetailData
import com.zalrinex.garnevan.model.ui.protector.estimate.EstDetail
import kotlinx.coroutines.flow.FlowCollector

class LoadSuccessCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
    private val viewModel: EstDetailViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        when (value) {
            is Result.Success -> with(viewModel) {
                // Requires every success payload to be EstimateDetailData whatever T is; any other
                // type fails this cast.
                val data = value.data as EstimateDetailData
                detailState.value = detailState.value.view(EstDetail.from(data))
            }
            else -> {}
        }

        downstream.emit(value)
    }
}
