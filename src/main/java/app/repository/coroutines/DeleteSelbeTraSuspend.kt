/*
 * Deletes a care note by sending the request to the care API and emitting the toUnitResult
 * conversion of its response once.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.SelbeTraReq
import kotlinx.coroutines.flow.FlowCollector

/**
 * 케어 노트 삭제 담당 접근처
 */
suspend fun FlowCollector<Result<Unit>>.deleteSelbeTraSuspend(
    careRepository: CareRepository,
    selbeTraReq: SelbeTraReq,
) {
    emit(
        careRepository.toUnitResult(
            careRepository.api.deleteSelbeTra(
                selbeTraReq
            )
        )
            )
}
