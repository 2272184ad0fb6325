/*
 * Wraps the detail-load flow so that a Failure with code 150, 900 or 901 emits a message event and
 * sets the state gone before the value is passed on. Any other failure code throws ApiException.
 */
package questdetail

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.CrgvrRqstDetailData
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadFailureLambda(
    private val flow: Flow<Result<CrgvrRqstDetailData>>,
    private val viewModel: QstDetailViewModel,
) {
    internal suspend operator fun invoke(
        collector: FlowCollector<Result<CrgvrRqstDetailData>>
    ) {
        flow.collect(LoadFailureCollector(collector, viewModel))
    }

    private class LoadFailureCollector<T>(
        private val downstream: FlowCollector<Result<T>>,
        private val viewModel: QstDetailViewModel,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure) {
                when (value.code) {
                    150, 900 -> {
                        viewModel.events.emit(R.string.msg_qst_none)
                    }

                    901 -> {
                        viewModel.events.emit(R.string.msg_member_none)
                    }

                    else -> {
                        // Unlisted codes stop collection here, so the state keeps its previous
                        // value and nothing reaches downstream.
                        throw ApiException(value.code)
                    }
                }
                // Shared by the three handled codes and runs after their event is emitted.
                viewModel.state.value = viewModel.state.value.gone()
            }
            downstream.emit(value)
        }
    }
}
