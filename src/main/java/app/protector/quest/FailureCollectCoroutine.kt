/*
 * Collects a result flow, stopping with an exception at the first failure and passing other
 * results on.
 */
package app.protector.quest

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FailureCollectCoroutine(
    flow: Flow<Result<T>>, collector: FlowCollector<Result<T>>
) {
    flow.collect(FailureResultCollector(collector))
}
