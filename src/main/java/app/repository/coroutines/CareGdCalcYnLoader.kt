/*
 * Builds a CareReq from the member key and institution code. It then forwards every value of a
 * flow that runs CareGdCalcYnCollector, wrapped by the repository's flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Result<Unit>>.CareGdCalcYnLoader(
    memberKey: MemKey,
    ltcInsttCd: Int,
    repository: CareRepository
) {
    val request = CareReq.from(memberKey, ltcInsttCd)
    // The inner flow is cold, so the API call runs only when the flow returned by flowOnServer
    // collects it.
    emitAll(repository.flowOnServer(flow<Result<Unit>> { CareGdCalcYnCollector(repository, request) }))
}
