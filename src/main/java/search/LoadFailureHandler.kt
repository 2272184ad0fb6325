/*
 * Forwards non-failure results from the source flow to the collector until the first failure
 * arrives.
 */
package search

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Failure is never emitted; its code becomes a thrown ApiException, which ends the collect.
 */
internal suspend inline fun <reified T : Any> LoadFailureHandler(flow: Flow<Result<T>>, collector: FlowCollector<Result<T>>) =
    flow
        .collect { result ->
            when(result) {
                is Result.Failure -> throw ApiException(result.code)
                else -> collector.emit(result)
            }
        }
