/*
 * Passes each result on after a Success updates the view model's state. The new state is built by
 * state.view from the page's total count, page number and FAQ items mapped through FaqItem.from.
 */
package app.faq

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.faq.FaqListData
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadMoreSuccessFlow<T>(
    private val upstream: Flow<Result<T>>,
    private val viewModel: FaqViewModel,
): Flow<Result<T>> {

    override suspend fun collect(collector: FlowCollector<Result<T>>) {
        // Puts a loaded FAQ page into the view state, then passes the result on.
        upstream.collect { value ->
            when (value) {
                is Result.Success -> {
                    // Success data must be FaqListData here; any other payload makes this cast
                    // throw ClassCastException.
                    val data = value.data as FaqListData

                    viewModel._state.value = viewModel.state.view(
                        data.pagingList.totalCnt,
                        data.pagingList.page,
                        data.faqList.map { FaqItem.from(it) },
                    )
                }
                else -> Unit
            }
            // This runs after the state write, so downstream already sees the updated state.
            collector.emit(value)
        }
    }
}
