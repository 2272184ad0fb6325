/*
 * Wraps a delete-result flow so that each Failure updates the view model before the value reaches
 * the downstream collector. Codes 150, 900 and 901 emit a message event and set the state gone.
 * Any other code throws ApiException. Success values pass through unchanged.
 */
package questdetail

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteFailureLambda(
    private val flow: Flow<Result<Unit>>,
    private val viewModel: QstDetailViewModel,
) {
    internal suspend operator fun invoke(
        collector: FlowCollector<Result<Unit>>
    ) {
        flow.collect(DeleteFailureCollector(collector, viewModel))
    }

    private class DeleteFailureCollector<T>(
        private val downstream: FlowCollector<Result<T>>,
        private val viewModel: QstDetailViewModel,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure) {
                when (value.code) {
                    // Code 152 marks the state not-mine and then throws, so neither gone() nor the
                    // downstream emit runs for this value.
                    152 -> {
                        viewModel.state.value = viewModel.state.value.isNotMy()
                        throw ApiException(value.code)
                    }

                    150, 900 -> {
                        viewModel.events.emit(R.string.msg_qst_none)
                    }

                    901 -> {
                        viewModel.events.emit(R.string.msg_member_none)
                    }

                    else -> {
                        throw ApiException(value.code)
                    }
                }
                // Reached only for codes 150, 900 and 901, and always after their message event
                // has been emitted.
                viewModel.state.value = viewModel.state.value.gone()
            }
            // Both successes and handled failures arrive here.
            downstream.emit(value)
        }
    }
}
