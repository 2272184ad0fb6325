/*
 * Collects flow through FailureForwarder: results reach collector until a Failure throws
 * ApiException out of this call.
 */
package app.protector.request

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun <T : Any> submitPatientFailureCollector(
    flow: Flow<Result<T>>,
    collector: FlowCollector<Result<T>>,
) {
    flow.collect(FailureForwarder(collector = collector))
}
