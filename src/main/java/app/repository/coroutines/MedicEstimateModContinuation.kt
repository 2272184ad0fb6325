/*
 * Calls the estimate API to modify an estimate and emits one Result built by toUnitResult.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.MedicEstimateModReq
import kotlinx.coroutines.flow.FlowCollector

// 견적 수정
suspend fun FlowCollector<Result<Unit>>.MedicEstimateModContinuation(repository: EstimateRepository, request: MedicEstimateModReq) {
    val response = repository.estimateApi.medicEstimateMod(request)
    // The raw response becomes a Result<Unit>.
    emit(repository.toUnitResult(response))
}
