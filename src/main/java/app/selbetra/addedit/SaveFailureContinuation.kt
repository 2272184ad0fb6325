/*
 * Collects the save flow through SaveFailureCollector, so a Failure reaches the caller of invoke
 * as an ApiException.
 */
package app.selbetra.addedit

import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** 일지 저장 실패 처리 */
class SaveFailureContinuation(
    private val flow: Flow<Result<Unit>>
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<Unit>>
    ) {
        flow.collect(SaveFailureCollector(collector))
    }
}
