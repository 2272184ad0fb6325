/*
 * Sends an estimate-detail request through the estimate repository's API and emits exactly one
 * result, after the repository converts the response.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.EstimateReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<*>>.medicEstimateDetailFetch(
    repository: EstimateRepository,
    request: EstimateReq
) {
    repository.estimateApi.medicEstimateDetail(request).run {
        emit(repository.toResult(this))
    }
}
