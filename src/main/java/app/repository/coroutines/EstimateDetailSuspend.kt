/*
 * Streams an estimate detail lookup into the calling collector, using a request built from the
 * member key and estimate number.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.estimate.EstimateReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Any?>.estimateDetailSuspend(memKey: MemKey, estimateNo: Int, repository: EstimateRepository) {
    val req = EstimateReq.from(memKey, estimateNo)
    emitAll(
        repository.flowOnServer(flow {
            // Runs inside flowOnServer, and emitAll forwards whatever this fetch emits.
            estimateDetailFetch(repository, req)
        }),
    )
}
