/*
 * Wraps a result flow so that a failure ends collection: a Result.Failure becomes an ApiException
 * carrying its code, while every other value passes unchanged to the given collector.
 */
package app.bell

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReadAllFailureCollect<T>(private val flow: Flow<Result<T>>) {
    suspend operator fun invoke(collector: FlowCollector<Result<T>>) {
        flow.collect(ReadAllFailureCollector(collector))
    }

    class ReadAllFailureCollector<T>(private val collector: FlowCollector<Result<T>>) : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            // Throwing here stops the upstream flow and propagates out of invoke, so no value
            // after the first failure is delivered.
            if (value is Result.Failure) throw ApiException(value.code)
            collector.emit(value)
        }
    }
}
