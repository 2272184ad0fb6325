/*
 * Adapts LoadMoreSuccessObserver to a suspend function on a collector. Each invoke builds a fresh
 * observer from the held flow and view model, then lets it observe into the given collector. The
 * constructor's continuation is neither stored nor read.
 */
package app.selbetra

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.MedicSelbeTraListData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The load-more success step in the form SelbeTraScrollListener builds it (the continuation slot
 * is unused): runs [LoadMoreSuccessObserver] on [flow].
 */
class LoadMoreOnSuccessContinuation(
    private val flow: Flow<Result<MedicSelbeTraListData>>,
    continuation: Continuation<*>?,
    private val viewModel: SelbeTraViewModel,
) : suspend (FlowCollector<Result<MedicSelbeTraListData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<MedicSelbeTraListData>>) =
        LoadMoreSuccessObserver(flow, viewModel).observe(collector)
}
