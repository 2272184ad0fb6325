/*
 * Collects the flow through OnLoadSuccessCollector and suspends until the flow completes, so each
 * Success updates viewModel state before collector receives it.
 */
package app.block

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<Result<T>>.collectOnLoadSuccess(
    viewModel: BlockViewModel,
    collector: FlowCollector<Result<T>>,
) = OnLoadSuccessCollector(
    collector = collector,
    viewModel = viewModel,
).let { c ->
    collect(c)
}
