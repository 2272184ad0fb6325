/*
 * Collects the given flow through ChangeSuccessCollector, which runs success side effects before
 * forwarding each result here.
 */
package app.phone.change

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<Result<T>>.changeOnSuccess(
    flow: Flow<Result<T>>,
    viewModel: PhoneChangeViewModel,
) {
    flow.collect(ChangeSuccessCollector(this, viewModel))
}
