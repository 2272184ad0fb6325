/*
 * Rebuilds the search view model's state from each successful SearchListData page, then forwards
 * every result, success or not, to the collector.
 */
package search

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.ltcinstt.SearchListData
import com.zalrinex.garnevan.model.ui.search.SearchItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

internal suspend inline fun <reified T : Any> LoadMoreSuccessHandler(
            flow: Flow<Result<T>>, collector: FlowCollector<Result<T>>,
            viewModel: SearchViewModel
        ) =
    flow
        .collect { result ->
            when(result) {
                is Result.Success<*> -> {
                    // Unchecked cast: a Success carrying anything other than SearchListData throws
                    // ClassCastException here.
                    val data = (result.data as SearchListData)
                    Logger.log("onSearch success")
                    // The state gets the total count, page number and items; any item that
                    // SearchItem.from maps to null is dropped.
                    viewModel.stateFlow.value = viewModel.currentState.view(
                            data.pagingList.totalCnt,
                            data.pagingList.page,
                            data.itemList.mapNotNull { SearchItem.from(it) }
                        )
                }
                else -> {}
            }

            collector.emit(result)
        }
