/*
 * Wraps a downstream collector to screen failed results: codes 153 and 902 post a message to the
 * view model's detail channel, any other failure code throws ApiException, and all other results
 * pass through untouched.
 */
package app.estimate.detail

import com.zalrinex.garnevan.R
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

class LoadFailureCollector<T>(
    private val downstream: FlowCollector<Result<T>>,
    private val viewModel: EstDetailViewModel
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        when (value) {
            is Result.Failure -> {
                when (value.code) {
                    // These failure codes show the "no estimate" message instead of raising an error
                    153,
                    902 -> {
                        viewModel.detailChannel.emit(R.string.msg_est_none)
                    }
                    else -> throw ApiException(value.code)
                }
            }
            else -> {}
        }

        // Reached for non-failures and the two listed codes; a thrown failure never reaches the
        // downstream collector.
        downstream.emit(value)
    }
}
