/*
 * Collects a result flow through PhoneAuthFailureCollector, so a failure throws ApiException here
 * instead of reaching the given collector.
 */
package app.join.observers

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> collectPhoneAuthFailure(
    flow: Flow<Result<T>>,
    collector: FlowCollector<Result<T>>,
) {
    flow.collect(PhoneAuthFailureCollector(collector))
}
