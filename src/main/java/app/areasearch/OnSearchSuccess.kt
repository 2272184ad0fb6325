/*
 * Forwards every result of a flow downstream unchanged. Before it forwards a success, it maps the
 * SearchAreaData main list to AreaItem values and writes them into the view model's state through
 * view(). Failures pass through without touching state.
 */
package app.areasearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.SearchAreaData
import com.zalrinex.garnevan.model.ui.common.area.AreaItem

class OnSearchSuccess(private val flow: Flow<Result<Any?>>, private val viewModel: AreaSearchViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        flow.collect(SuccessCollector(collector, viewModel))
    }

    // Updates the view model's state from a successful search, then passes the result on
    private class SuccessCollector(private val collector: FlowCollector<Result<Any?>>, private val viewModel: AreaSearchViewModel) :
        FlowCollector<Result<Any?>> {
        override suspend fun emit(value: Result<Any?>) {
            when (value) {
                is Result.Success<Any?> -> {
                    // The cast throws ClassCastException if a success carries any other payload,
                    // which ends collection.
                    val data = value.data as SearchAreaData
                    viewModel.state.value = viewModel.currentState().view(
                            data.mainList.map { AreaItem.fromData(it) }
                        )
                }
                else -> { }
            }
            // Runs after the state write, so downstream collectors already see the updated list.
            collector.emit(value)
        }
    }

}
