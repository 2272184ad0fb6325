/*
 * Calls lstesRcvd on the repository's estimateApi with the stored request, converts the response
 * with toResult, and emits that single result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdReq
import kotlinx.coroutines.flow.FlowCollector

class LstesRcvdFlow(
    private val repository: EstimateRepository,
    private val request : LstesRcvdReq
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val data = with(repository) {
            estimateApi.lstesRcvd(request).toResult()
        }
        collector.emit(data)
    }
}
