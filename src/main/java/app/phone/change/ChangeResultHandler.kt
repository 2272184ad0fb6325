/*
 * Wraps an upstream flow of results so that collecting it through invoke forwards each non-failure
 * result to the given collector, in the order received.
 */
package app.phone.change

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes results through, failing with ApiException on a failed result
private class ChangeResultHandler(private val upstream: Flow<Result<*>>) {

    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        upstream.collect {
            when (it) {
                is Result.Failure -> {
                    // The throw stops collection at the first failure, so later upstream results
                    // are never emitted and the exception reaches the caller of invoke.
                    throw ApiException(it.code)
                }
                else -> collector.emit(it)
            }
        }
    }
}
