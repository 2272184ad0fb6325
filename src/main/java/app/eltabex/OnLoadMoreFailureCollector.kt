package app.eltabex

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Turns a failed result into an ApiException; other results are passed on.
suspend inline fun <T> OnLoadMoreFailureCollector(collector: FlowCollector<Result<T>>, source: Flow<Result<T>>) {
    return source.collect(object : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // Throwing ends the collect; the failure and any later results are never emitted
            // downstream.
            if (value is Result.Failure) throw ApiException(value.code)
            // Only non-failure results reach this line, unchanged.
            collector.emit(value)
        }
    })
}
