/*
 * Each Result from upstream is checked by a private collector. A Failure aborts collection by
 * raising ApiException with its code instead of being delivered, and other results pass on in
 * order.
 */
package app.faq

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@JvmInline
internal value class LoadMoreFailureFlow<T>(
    private val upstream: Flow<Result<T>>,
): Flow<Result<T>> {

    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        upstream.collect(LoadMoreFailureCollector(collector))
    }

    // Turns a failed result into an ApiException; other results pass through.
    private class LoadMoreFailureCollector<T>(
        private val collector: FlowCollector<Result<T>>,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Failure -> {
                    throw ApiException(value.code)
                }
                else -> Unit
            }
            // Only non-failure results reach this point, so downstream never receives a Failure
            // from this flow.
            collector.emit(value)
        }
    }
}
