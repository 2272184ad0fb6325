/*
 * Sends a medic profile modification through the member API, maps the response with toUnitResult
 * and emits it as one Result<Unit>.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.ModMdMemberPrReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Unit>>.modMdMemberPrCoroutine(
    repository: MemberRepository,
    req: ModMdMemberPrReq
) {
    val res = repository.api.modifyMedicProfile(req)
    val result = repository.toUnitResult(res)
    emit(result)
}
