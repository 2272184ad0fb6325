/*
 * Sends the estimate request through estimateApi.estimateWrite and emits exactly one Result<Unit>,
 * converted from the response by toUnitResult, to the given collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.EstimateWriteReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun EstimateRepository.estimateWriteCoroutine(req: EstimateWriteReq, emitter: FlowCollector<Result<Unit>>) {
    val dataGet = estimateApi.estimateWrite(req)
    emitter.emit(toUnitResult(dataGet))
}
