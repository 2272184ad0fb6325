/*
 * Cancels a payment through the estimate API, reduces the reply to a Unit result with
 * toUnitResult, and emits it once to this scope.
 */
package app.repository.coroutines

import app.flow.CollectorScope
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq

internal suspend fun CollectorScope.canselPaym(
    repo: EstimateRepository,
    req: CareReq,
) {
    repo.estimateApi.cancelPayment(req)
        .let { repo.toUnitResult(it) }
        .let { emit(it) }
}
