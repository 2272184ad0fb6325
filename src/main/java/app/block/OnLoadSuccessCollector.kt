/*
 * Wraps a downstream collector so that each successful load result first replaces the view model's
 * state with the page built by view(...). Every result is then forwarded, and failures pass
 * through untouched.
 */
package app.block

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.BlockMemberListData
import com.zalrinex.garnevan.model.ui.my.block.BlockItem
import kotlinx.coroutines.flow.FlowCollector

// On success, shows the loaded block list page; every result is passed on downstream.
internal class OnLoadSuccessCollector<T>(
    private val collector: FlowCollector<Result<T>>,
    private val viewModel: BlockViewModel,
) : FlowCollector<Result<T>> {
    override suspend fun emit(value: Result<T>) {
        if (value is Result.Success) {
            // A Success whose data is not a BlockMemberListData makes this cast throw a
            // ClassCastException.
            val data = value.data as BlockMemberListData
            viewModel.state.value = with(viewModel.currentState()) {
                data.pagingList.let { pagingList ->
                    view(
                        total = pagingList.totalCnt,
                        page = pagingList.page,
                        items = data.blockList.map { block ->
                            BlockItem.from(block)
                        },
                    )
                }
            }
        }
        // The result is emitted after the state write, so downstream handling of a success
        // observes the updated total, page and items.
        collector.emit(value)
    }
}
