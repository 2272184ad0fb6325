/*
 * Builds a SelbeTraReq from the member key and index and wraps MedicSelbeTraDetailCall in a cold
 * flow. It runs that flow through flowOnServer and forwards all emissions to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.SelbeTraReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MedicSelbeTraDetailFlow(
    private val memKey: MemKey,
    private val index: Int,
    private val repository: CareRepository,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        SelbeTraReq.from(memKey, index).let { request ->
            collector.emitAll(repository.flowOnServer(flow(MedicSelbeTraDetailCall(repository, request))))
        }
    }
}
