/*
 * Registers the given RegSelbeTraReq through the care API, converts the response with toUnitResult
 * and emits that result once.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.RegSelbeTraReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Unit>>.regSelbeTraCoroutine(
    repository: CareRepository,
    req: RegSelbeTraReq
) {
    val res = repository.api.regSelbeTra(req)
    val result = repository.toUnitResult(res)
    emit(result)
}
