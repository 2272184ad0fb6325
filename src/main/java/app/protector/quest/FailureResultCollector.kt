/*
 * Forwards each result to the wrapped collector, but turns a failure into an ApiException carrying
 * its code, which ends the collection.
 */
package app.protector.quest

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

class FailureResultCollector<T>(
    private val collector: FlowCollector<Result<T>>
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Failure) {
            throw ApiException(value.code)
        }
        collector.emit(value)
    }
}
