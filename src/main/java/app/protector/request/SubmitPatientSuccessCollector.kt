/*
 * Collects flow through SuccessForwarder, which sets the view model's state to success() before
 * forwarding each Success; every result reaches collector.
 */
package app.protector.request

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun submitPatientSuccessCollector(
    viewModel: RequestViewModel,
    flow: Flow<Result<Unit>>,
    collector: FlowCollector<Result<Unit>>,
) {
    flow.collect(SuccessForwarder(collector = collector, viewModel = viewModel))
}
