/*
 * Fetches the ongoing care detail for the given CareReq from the care repository's api, converts
 * the response with toResult, and emits that single result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import kotlinx.coroutines.flow.FlowCollector

class MedicGoingCareDetailContinuation(
    private val repository: CareRepositoryImpl,
    private val request: CareReq,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val response = repository.api.medicGoingCareDetail(request)
        val result = repository.toResult(response)
        collector.emit(result)
    }
}
