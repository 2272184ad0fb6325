/*
 * Sends one CrgvrRqst request through the care API and emits a single value, the response
 * converted by toUnitResult, into a Result<Unit> collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.CrgvrRqstReq
import kotlinx.coroutines.flow.FlowCollector

internal class CrgvrRqstFetch(
    val repository: CareRepository,
    val request: CrgvrRqstReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        val response = repository.api.crgvrRqst(request)
        collector.emit(repository.toUnitResult(response))
    }
}
