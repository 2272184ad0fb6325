/*
 * Checks service usage through the member API, reduces the reply to a Unit result, and emits it.
 * Collectors learn the outcome but receive no payload.
 */
package app.repository.coroutines

import app.flow.CollectorScope
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.IsServiceYnCheckReq

internal suspend fun CollectorScope.isServiceYnCheck(
    repo: MemberRepository,
    req: IsServiceYnCheckReq,
) {
    repo.api.checkServiceUsage(req)
        .let { repo.toUnitResult(it) }
        .let { emit(it) }
}
