/*
 * Calls estimateDetail on the repository's estimateApi with the request and emits the single
 * Result that toResult builds from the response.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.EstimateReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Any?>>.estimateDetailFetch(repository: EstimateRepository, request: EstimateReq) {
    val response = repository.estimateApi.estimateDetail(request)
    emit(repository.toResult(response))
}
