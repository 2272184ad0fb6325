/*
 * Sends the paid bank info change through the paid repository's api and emits one Result<Unit>
 * from toUnitResult, so callers learn only whether it succeeded, not any data.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.paid.ModPaidBankInfoReq
import kotlinx.coroutines.flow.FlowCollector

class ModPaidBankInfoContinuation(
    private val repository: PaidRepository,
    private val request: ModPaidBankInfoReq
) : suspend (FlowCollector<Result<Unit>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        val response = repository.api.modifyPaidBankInfo(request)
        val result = repository.toUnitResult(response)
        collector.emit(result)
    }
}
