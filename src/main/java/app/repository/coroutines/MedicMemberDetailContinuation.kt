/*
 * Requests member detail from the member repository's api using the prepared request, turns the
 * response into a Result through toResult, and emits it once to the invoking flow collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReq
import kotlinx.coroutines.flow.FlowCollector

class MedicMemberDetailContinuation(
    private val repository: MemberRepository,
    private val request: MedicMemberdetailReq,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val response = repository.api.getMedicMemberDetail(request)
        val result = repository.toResult(response)

        collector.emit(result)
    }
}
