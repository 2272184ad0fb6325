/*
 * Makes one getPaidDetail call with the stored request and emits its response, converted by the
 * repository's toResult, as a single Result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.paid.PaidDetailData
import com.zalrinex.garnevan.model.data.paid.PaidDetailReq
import kotlinx.coroutines.flow.FlowCollector

class PaidDetailFlow(private val repository: PaidRepository, private val request: PaidDetailReq) {

    suspend operator fun invoke(collector: FlowCollector<Result<PaidDetailData>>) {

        collector.emit(repository.toResult(repository.api.getPaidDetail(request)))
    }
}
