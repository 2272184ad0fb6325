/*
 * Sends the request to the member API's unblockMember call and emits exactly one Result<Unit> that
 * toUnitResult builds from the response.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.BlockMemberNReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun MemberRepository.blockMemberCoroutine(req: BlockMemberNReq, emitter: FlowCollector<Result<Unit>>) {
    val dataGet = api.unblockMember(req)
    emitter.emit(toUnitResult(dataGet))
}
