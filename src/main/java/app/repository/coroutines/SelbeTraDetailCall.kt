/*
 * Requests SelbeTra detail from the care API and emits one Result produced by the repository's
 * toResult conversion of the response.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.SelbeTraReq
import kotlinx.coroutines.flow.FlowCollector

class SelbeTraDetailCall(
    private val repository: CareRepository,
    private val request: SelbeTraReq,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<*>>) {
        // A single emission per invocation.
        repository.api.selbeTraDetail(request).let { response ->
            collector.emit(repository.toResult(response))
        }
    }
}
