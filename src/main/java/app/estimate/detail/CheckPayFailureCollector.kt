package app.estimate.detail

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns a failed result into an ApiException before it reaches the collector.
class CheckPayFailureCollector<T>(
    private val upstream: Flow<Result<T>>,
) {
    suspend fun collect(collector: FlowCollector<Result<T>>) {
        upstream.collect { result ->
            if (result is Result.Failure) {
                // Throwing ends the whole upstream collection; no later result is emitted after
                // the first failure.
                throw ApiException(result.code)
            }
            collector.emit(result)
        }
    }
}
