/*
 * Sends the prepared care-note modification request through the repository's api, converts the
 * response with toUnitResult and emits one result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.ModSelbeTraReq
import kotlinx.coroutines.flow.FlowCollector

class ModSelbeTraRequestFlow(
    val service: CareRepository,
    val request: ModSelbeTraReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        collector.emit(service.toUnitResult(service.api.modSelbeTra(request)))
    }
}
