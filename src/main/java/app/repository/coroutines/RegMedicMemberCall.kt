/*
 * Registers a medic member through the member API with the given request, then emits the response
 * converted by toResult as one value.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.RegMedicMemberReq
import kotlinx.coroutines.flow.FlowCollector

class RegMedicMemberCall(
    private val repository: MemberRepository,
    private val request: RegMedicMemberReq,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        // Any exception from the registration call propagates to the collecting flow.
        repository.api.registerMedicMember(request).let { response ->
            collector.emit(repository.toResult(response))
        }
    }
}
