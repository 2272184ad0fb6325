/*
 * Builds a MedicEstimateModReq from the member key, member id and estimate id, then wraps a flow
 * in the estimate repository's flowOnServer. Whatever that flow emits is forwarded into the
 * caller's collector, and a fresh request is built on each invocation.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.MedicEstimateModReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MedicEstimateModContinuation2(
    private val memberKey: MemKey,
    private val memberId: Int,
    private val estimateId: Int,
    private val repository: EstimateRepository,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val request = MedicEstimateModReq.from(memberKey, memberId, estimateId)
        val flow = repository.flowOnServer(flow { MedicEstimateModContinuation(repository, request) })

        collector.emitAll(flow)
    }
}
