/*
 * Calls the medicReqCalcYn endpoint with a care request and emits one Result<Unit> into the
 * collector, which toUnitResult produces from the response.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import kotlinx.coroutines.flow.FlowCollector

internal class MedicReqCalcFetch(
    val repository: CareRepository,
    val request: CareReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        val response = repository.api.medicReqCalcYn(request)
        collector.emit(repository.toUnitResult(response))
    }
}
