/*
 * Builds a CareReq from the member key and care id, then runs MedicGoingCareDetailContinuation as
 * a cold flow through the care repository's flowOnServer. Each emitted result is relayed to the
 * caller.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MedicGoingCareDetailCollector(
    private val memberKey: MemKey,
    private val careId: Int,
    private val repository: CareRepositoryImpl,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val request = CareReq.from(memberKey, careId)
        val flow = repository.flowOnServer(flow(MedicGoingCareDetailContinuation(repository, request)))

        // emitAll suspends until the wrapped flow completes.
        collector.emitAll(flow)
    }
}
