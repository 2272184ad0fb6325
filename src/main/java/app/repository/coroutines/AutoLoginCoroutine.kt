/*
 * Sends the auto-login request through the member API, converts the raw reply into a Result with
 * the repository's toResult, and emits that single value to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.LoginData
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.member.AutoLoginReq

internal suspend fun FlowCollector<Result<LoginData>>.autoLogin(
    repo: MemberRepository,
    req: AutoLoginReq,
) {
    repo.api.autoLogin(req)
        .let { repo.toResult(it) }
        .let { emit(it) }
}
