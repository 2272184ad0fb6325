/*
 * Adapts DeleteFailureObserver to a suspend function on a collector. Each invoke builds a new
 * observer over the held flow and detail view model and lets it observe into the given collector.
 * The continuation argument is dropped.
 */
package app.selbetra.detail

import com.zalrinex.garnevan.model.data.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The delete chain's failure step in the form ResultDeleteSelbeTraFunction builds it (the
 * continuation slot is unused): runs [DeleteFailureObserver] on [flow].
 */
class DeleteStateTransform(
    private val flow: Flow<Result<Any?>>,
    continuation: Continuation<*>?,
    private val viewModel: SelbeTraDetailViewModel,
) : suspend (FlowCollector<Result<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Any?>>) =
        DeleteFailureObserver(flow, viewModel).observe(collector)
}
