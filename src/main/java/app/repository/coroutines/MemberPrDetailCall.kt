/*
 * Fetches a medic profile detail for the given member request and emits one Result built by the
 * repository's toResult from the response.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import kotlinx.coroutines.flow.FlowCollector

class MemberPrDetailCall(
    private val repository: MemberRepository,
    private val request: MemberReq,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        // Each invoke issues a new request; there is no caching here.
        repository.api.getMedicProfileDetail(request).let { response ->
            collector.emit(repository.toResult(response))
        }
    }
}
