/*
 * Collects the flow so that a Failure is thrown as ApiException to the caller, and other results
 * reach collector.
 */
package app.block

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<Result<T>>.collectOnLoadMoreFailure(
    collector: FlowCollector<Result<T>>,
) = OnLoadMoreFailureCollector(collector).let { c ->
    collect(c)
}
