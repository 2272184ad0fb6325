/*
 * Builds a medic member-detail request from a member key and member ID, runs the
 * MedicMemberDetailContinuation step inside a cold flow wrapped by serverFlow, and re-emits all
 * its values to the caller.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class MedicMemberdetailAction(
    val key: MemKey,
    val memberId: Int,
    val repository: MemberRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val req = MedicMemberdetailReq.from(key, memberId)
        val flow =
            repository.serverFlow(flow<Any?> { MedicMemberDetailContinuation(repository, req)(this) })
        collector.emitAll(flow)
    }
}
