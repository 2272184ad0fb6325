/*
 * Calls the care API's gdCalcYn endpoint with the given request and emits the response after the
 * repository's toUnitResult converts it.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Unit>>.CareGdCalcYnCollector(
    repository: CareRepository,
    request: CareReq
) {
    val response = repository.api.gdCalcYn(request)
    emit(repository.toUnitResult(response))
}
