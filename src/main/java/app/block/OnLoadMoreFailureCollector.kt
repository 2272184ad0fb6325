package app.block

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

// Turns a failed result into an ApiException; other results are passed on downstream.
internal class OnLoadMoreFailureCollector<T>(
    private val collector: FlowCollector<Result<T>>,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        // The failure is never forwarded; the thrown ApiException carries its code and stops
        // collection.
        if (value is Result.Failure) {
            throw ApiException(value.code)
        } else {
            collector.emit(value)
        }
    }
}
