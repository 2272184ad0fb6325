/*
 * Calls the member API's findMemberId, converts the response via toResult and emits it once;
 * findMemberIdRequestCoroutine runs this inside flowOnServer.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.FindMemberIdReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<*>>.findMemberIdCoroutine(
    repository: MemberRepository,
    req: FindMemberIdReq,
) {
    val response = repository.api.findMemberId(req)
    val result = repository.toResult(response)
    emit(result)
}
