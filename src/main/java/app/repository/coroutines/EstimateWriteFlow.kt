/*
 * Builds an estimate-write request from the member key and the two ids. The repository's
 * estimateWriteCoroutine then emits into a flow that flowOnServer wraps, and every value it
 * produces is relayed to the caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.EstimateWriteReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class EstimateWriteFlow(
    private val memKey: MemKey,
    private val secondaryId: Int,
    private val primaryId: Int,
    private val repository : EstimateRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        val req = EstimateWriteReq.from(memKey, secondaryId, primaryId)
        val flow = repository.flowOnServer(
            flow { repository.estimateWriteCoroutine(req, this) }
        )
        collector.emitAll(flow)
    }
}
