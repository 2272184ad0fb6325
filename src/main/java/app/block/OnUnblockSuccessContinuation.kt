/*
 * Collects the flow through OnUnblockSuccessCollector, so each Success rearranges viewModel's
 * state around item before the result reaches collector. The call suspends until the flow
 * completes.
 */
package app.block

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.my.block.BlockItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> Flow<Result<T>>.collectOnUnblockSuccess(
    viewModel: BlockViewModel,
    collector: FlowCollector<Result<T>>,
    item: BlockItem,
) = OnUnblockSuccessCollector(
    collector = collector,
    viewModel = viewModel,
    item = item,
).let { c ->
    collect(c)
}
