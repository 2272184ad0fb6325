/*
 * Collects f and, for each Result.Success, writes a new view state into the view model before
 * passing the result unchanged to the given collector.
 */
package app.selbetra

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.MedicSelbeTraListData
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreSuccessObserver(
    private val f: Flow<Result<MedicSelbeTraListData>>,
    private val viewModel: SelbeTraViewModel
) {
    /**
     * Suspends until f completes or a collector throws.
     */
    suspend fun observe(collector: FlowCollector<Result<MedicSelbeTraListData>>) {
        f.collect(SuccessResultCollector(collector, viewModel))
    }

    class SuccessResultCollector(
        private val collector: FlowCollector<Result<MedicSelbeTraListData>>,
        private val viewModel: SelbeTraViewModel
    ) :

        FlowCollector<Result<MedicSelbeTraListData>> {
        override suspend fun emit(value: Result<MedicSelbeTraListData>) {
            // Any other result leaves state as it is and is only forwarded.
            if (value is Result.Success) {
                // The state is rebuilt from current using this page's total, page number and items
                // mapped to SelbeTraItem.
                viewModel.state.value = viewModel.current.view(
                    totalCnt = value.data.pagingList.totalCnt,
                    page = value.data.pagingList.page,
                    list = value.data.selbeTraList
                        .map { SelbeTraItem.from(data = it) }
                )
            }
            // Forwarding comes after the state write, so the downstream collector already sees the
            // updated state when it runs.
            return collector.emit(value)
        }
    }
}
