/*
 * Collects a result flow through PhoneAuthSuccessCollector, which starts the phone-auth timer on
 * success and forwards each result to collector.
 */
package app.join.observers

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> collectPhoneAuthSuccess(
    flow: Flow<Result<T>>,
    collector: FlowCollector<Result<T>>,
    viewModel: PhoneAuthViewModel,
) {
    flow.collect(PhoneAuthSuccessCollector(collector, viewModel))
}
