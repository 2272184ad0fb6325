/*
 * Performs one pay-check request on the estimate API and emits a single Result<Unit>, converted
 * from the response by toUnitResult.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.EstimateReq
import kotlinx.coroutines.flow.FlowCollector

class MdPayCheckCall(
    private val repository: EstimateRepository,
    private val request: EstimateReq,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        // Exceptions thrown by the call propagate out of invoke.
        repository.estimateApi.mdPayCheck(request).let { response ->
            collector.emit(repository.toUnitResult(response))
        }
    }
}
