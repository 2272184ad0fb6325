/*
 * Calls checkGoingPay, maps the response code to a result, and emits it once.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import kotlinx.coroutines.flow.FlowCollector

class CheckGoingPayContinuation(
    private val repository: CareRepositoryImpl,
    private val request: MemberReq,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val response = repository.api.checkGoingPay(request)
        val (code, data) = response

        // Codes 0 and 203 both count as success. For example, code 203 with null data gives
        // Success(null), while code 500 gives Failure(500) and drops any data.
        val result = if (code == 0 || code == 203) {
            Result.Success(data?.estimateNo)
        } else {
            Result.Failure(code)
        }

        collector.emit(result)
    }
}
