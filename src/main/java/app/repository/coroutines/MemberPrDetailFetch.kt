/*
 * Builds a MemberReq from the member key and forwards every Result of
 * memberRepository.flowOnServer wrapped around a cold flow that runs memberPrDetailSuspend with
 * that request.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class MemberPrDetailFetch(
    private val memKey: MemKey,
    private val memberRepository: MemberRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val req = MemberReq.from(memKey)
        // Inside, the collector is cast unchecked to FlowCollector<Any> so that
        // memberPrDetailSuspend can be called on it as the receiver.
        collector.emitAll(
            memberRepository.flowOnServer(
                @Suppress("UNCHECKED_CAST")
                flow<Result<*>> { (this as FlowCollector<Any>).memberPrDetailSuspend(memberRepository, req) }
            )
        )
    }
}
