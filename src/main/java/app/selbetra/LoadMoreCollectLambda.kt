/*
 * Adapts LoadMoreFailureObserver to a suspend function on a collector. Each invoke builds a new
 * observer over the held flow and lets it collect into the given collector.
 */
package app.selbetra

import com.zalrinex.garnevan.model.data.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The load-more failure step in the form SelbeTraScrollListener builds it (the continuation slot
 * is unused): runs [LoadMoreFailureObserver] on [flow].
 */
class LoadMoreCollectLambda(
    private val flow: Flow<Result<Any?>>,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Result<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Any?>>) =
        LoadMoreFailureObserver(flow).observe(collector)
}
