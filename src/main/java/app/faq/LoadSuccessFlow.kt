/*
 * Updates the FAQ view state from successful loads as results flow past. collect hands each
 * upstream Result to a private collector, which writes the page into the view model and then
 * forwards the result. Non-success results are forwarded without touching the state.
 */
package app.faq

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.faq.FaqListData
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadSuccessFlow<T>(
    private val upstream: Flow<Result<T>>,
    private val viewModel: FaqViewModel,
): Flow<Result<T>> {

    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        upstream.collect(LoadSuccessCollector(collector, viewModel))
    }

    // Puts a loaded FAQ page into the view state, then passes the result on.
    private class LoadSuccessCollector<T>(
        private val collector: FlowCollector<Result<T>>,
        private val viewModel: FaqViewModel,
    ) : FlowCollector<Result<T>> {

        override suspend fun emit(value: Result<T>) {
            when (value) {
                is Result.Success -> {
                    // The cast throws ClassCastException if a Success carries anything other than
                    // FaqListData.
                    val data = value.data as FaqListData
                    viewModel._state.value = viewModel.state.view(
                        data.pagingList.totalCnt,
                        data.pagingList.page,
                        data.faqList.map { FaqItem.from(it) },
                    )
                }
                else -> Unit
            }
            // The state is written first, so downstream collectors already see the new page when
            // they receive the result.
            collector.emit(value)
        }
    }
}
