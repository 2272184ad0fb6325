/*
 * Builds an EstimateReq from the member key and estimate id, then re-emits everything the flow
 * returned by flowOnServer produces.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.estimate.EstimateReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun medicEstimateDetail(
    mem: MemKey,
    estimateId: Int,
    repository: EstimateRepository,
) = flow<Result<*>> {
    // The request is built inside the flow builder, so it is created again on every collection.
    val request = EstimateReq.from(mem, estimateId)

    // The inner flow runs medicEstimateDetailFetch only when flowOnServer's flow is collected.
    emitAll(
        repository.flowOnServer(flow { medicEstimateDetailFetch(repository, request) }),
    )
}
