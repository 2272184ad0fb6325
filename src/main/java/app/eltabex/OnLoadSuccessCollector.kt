/*
 * Collects the source flow, and on a success replaces the view model's state with one built from
 * the total count, page number and converted estimates. Every result is then emitted downstream as
 * it came.
 */
package app.eltabex

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdData
import com.zalrinex.garnevan.model.ui.protector.estimate.EstInItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Fills the list state from a successful load, then passes every result on unchanged.
suspend inline fun <T> OnLoadSuccessCollector(collector: FlowCollector<Result<T>>, source: Flow<Result<T>>, viewModel: EstInViewModel) {
    return source.collect(object : FlowCollector<Result<T>> {
        override suspend fun emit(value: Result<T>) {
            if (value is Result.Success) {
                // Success data is assumed to be LstesRcvdData, and any other type throws
                // ClassCastException.
                val data = (value.data as LstesRcvdData)
                viewModel._state.value = viewModel.current.view(
                    totalCnt = data.pagingList.totalCnt,
                    page = data.pagingList.page,
                    list = data.estimateList.mapNotNull {
                        // mapNotNull skips estimates for which EstInItem.from gives null, so the
                        // list can hold fewer items than the response.
                        EstInItem.from(it)
                    }
                )
            }
            // This runs after the state update, so downstream code works against the new state.
            collector.emit(value)
        }
    })
}
