/*
 * Calls the repository's api to check a member id for password finding, converts the response with
 * toUnitResult and emits that one result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.CheckMemberIdFindPwReq
import kotlinx.coroutines.flow.FlowCollector

class CheckMemberIdFindPwFlow(
    val repository: MemberRepository,
    val request: CheckMemberIdFindPwReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        collector.emit(repository.toUnitResult(repository.api.checkMemberIdForPwFind(request)))
    }
}
