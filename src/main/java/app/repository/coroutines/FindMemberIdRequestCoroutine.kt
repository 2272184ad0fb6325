/*
 * Builds a FindMemberIdReq from a member sequence, then emits everything flowOnServer produces for
 * a flow wrapping findMemberIdCoroutine.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.FindMemberIdReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Result<*>>.findMemberIdRequestCoroutine(
    memberSeq: Int,
    repository: MemberRepository
) {
    val req = FindMemberIdReq.from(memberSeq)

    // No API call happens until this cold flow is collected.
    val flow = flow<Result<*>> { findMemberIdCoroutine(repository, req) }
    emitAll(repository.flowOnServer(flow))
}
