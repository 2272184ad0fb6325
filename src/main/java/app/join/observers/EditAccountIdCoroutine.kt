/*
 * Collects a result flow through EditAccountIdFailureCollector, which flags an in-use id on the
 * view model, then forwards every result to collector.
 */
package app.join.observers

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> collectEditAccountId(
    flow: Flow<Result<T>>,
    collector: FlowCollector<Result<T>>,
    viewModel: AccountViewModel,
    newId: String,
) {
    flow.collect(EditAccountIdFailureCollector(collector, viewModel, newId))
}
