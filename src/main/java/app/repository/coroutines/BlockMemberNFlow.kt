/*
 * Builds a block request from the member key and target uid. It then runs the repository's
 * blockMemberCoroutine inside a flow wrapped by flowOnServer and forwards every result that flow
 * emits to the caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.BlockMemberNReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class BlockMemberNFlow(
    private val memKey: MemKey,
    private val targetMemberUid: Int,
    private val repository: MemberRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        val req = BlockMemberNReq.from(memKey, targetMemberUid)
        // The explicit Result<Unit> type argument fixes the inner flow's element type to the one
        // the collector accepts.
        val flow = repository.flowOnServer(
            flow<Result<Unit>> { repository.blockMemberCoroutine(req, this) }
        )
        collector.emitAll(flow)
    }
}
