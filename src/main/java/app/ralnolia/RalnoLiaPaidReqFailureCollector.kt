/*
 * Stops collection at the first failed Result by throwing ApiException with its code. Any other
 * Result passes unchanged to the wrapped collector.
 */
package app.ralnolia

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.FlowCollector

internal class RalnoLiaPaidReqFailureCollector(private val collector: FlowCollector<Result<*>>) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        if (value is Result.Failure) {
            throw ApiException(value.code)
        }
        // Only reached when the value is not a Failure.
        collector.emit(value)
    }
}
