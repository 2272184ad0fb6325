/*
 * Forwards non-failure results to the collector; the first failure is logged and rethrown as
 * ApiException carrying its code.
 */
package search

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal suspend inline fun <reified T : Any> LoadMoreFailureHandler(flow: Flow<Result<T>>, collector: FlowCollector<Result<T>>) =
    flow
        .collect { result ->
            when(result) {
                is Result.Failure -> {
                    // The log line is written before the throw, so it appears even though the
                    // failure is never emitted.
                    Logger.log("onSearch onFailure 1")
                    throw ApiException(result.code)
                }
                else -> collector.emit(result)
            }
        }
