/*
 * Sends one request for a medic SelbeTra detail through the care API and emits the repository's
 * toResult conversion of the response as a single value.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.SelbeTraReq
import kotlinx.coroutines.flow.FlowCollector

class MedicSelbeTraDetailCall(
    private val repository: CareRepository,
    private val request: SelbeTraReq,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        // Emits exactly once per invocation, with a star-projected result type.
        repository.api.medicSelbeTraDetail(request).let { response ->
            collector.emit(repository.toResult(response))
        }
    }
}
