/*
 * Acting as a flow builder body, this sends the phone number change request through the member
 * repository's api and emits a single Result<Unit> produced by toUnitResult.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.ChangePhoneNumReq
import kotlinx.coroutines.flow.FlowCollector

class ChangePhoneNumContinuation(
    private val repository: MemberRepository,
    private val request: ChangePhoneNumReq,
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        val response = repository.api.changePhoneNum(request)
        val result = repository.toUnitResult(response)
        collector.emit(result)
    }
}
