/*
 * Relays a flow of Result values to a downstream collector and turns failures into exceptions:
 * invoke collects upstream through LoadFailureChecker, which passes on each value unless it is a
 * Result.Failure.
 */
package app.profile.edit

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadFailureCollector<T>(private val upstream: Flow<Result<T>>) {

    suspend operator fun invoke(collector: FlowCollector<Result<T>>) =
        upstream.collect(
            LoadFailureChecker(
                collector = collector
            )
        )

    class LoadFailureChecker<T>(private val collector: FlowCollector<Result<T>>) :
        FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            if (value is Result.Failure)
                // Throwing here ends the upstream collection, and the failure value is never
                // passed downstream.
                throw ApiException(value.code)
            collector.emit(value)
        }

    }
}
