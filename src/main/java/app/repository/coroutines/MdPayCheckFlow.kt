/*
 * Builds an EstimateReq from the member key and index and wraps MdPayCheckCall in a cold flow. It
 * passes that flow through flowOnServer and forwards every emission to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.EstimateReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MdPayCheckFlow(
    private val memKey: MemKey,
    private val index: Int,
    private val repository: EstimateRepository,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Unit>>) {
        EstimateReq.from(memKey, index).let { request ->
            collector.emitAll(repository.flowOnServer(flow(MdPayCheckCall(repository, request))))
        }
    }
}
