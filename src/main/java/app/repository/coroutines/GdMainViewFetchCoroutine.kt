/*
 * Calls the care API's gdMainView with the member request, converts the reply into a Result, and
 * emits exactly one value to this scope.
 */
package app.repository.coroutines

import app.flow.CollectorScope
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq

internal suspend fun CollectorScope.gdMainViewFetch(
    repo: CareRepository,
    req: MemberReq,
) {
    repo.api.gdMainView(req = req)
        .let { repo.toResult(it) }
        .let { emit(it) }
}
