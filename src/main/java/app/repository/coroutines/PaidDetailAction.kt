/*
 * Builds a PaidDetailReq from a member key and an integer type and runs PaidDetailFlow inside a
 * flow wrapped by the repository's flowOnServer, relaying what that flow emits, including the
 * converted getPaidDetail Result, to the caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.paid.PaidDetailData
import com.zalrinex.garnevan.model.data.paid.PaidDetailReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class PaidDetailAction(
    private val key: MemKey,
    private val type: Int,
    private val repository: PaidRepository,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<PaidDetailData>>) {

        val request = PaidDetailReq.from(key, type)

        collector.emitAll(repository.flowOnServer(flow {
            // PaidDetailFlow emits into this inner flow's own collector.
            PaidDetailFlow(repository, request)(this)
        }))
    }
}
