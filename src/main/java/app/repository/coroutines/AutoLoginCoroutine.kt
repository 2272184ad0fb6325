package app.repository.coroutines

import app.flow.CollectorScope
import com.zalrinex.garnevan.model.data.member.AutoLoginReq

/**
 * Sends the auto-login request and emits the converted API response to this scope.
 */
internal suspend fun CollectorScope.autoLogin(
    repo: MemberRepository,
    req: AutoLoginReq,
) {
    repo.api.autoLogin(req)
        .let { repo.toResult(it) }
        .let { emit(it) }
}
