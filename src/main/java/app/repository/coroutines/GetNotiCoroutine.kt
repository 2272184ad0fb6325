/*
 * Reads the notification settings through the notification API, turns the reply into a Result with
 * the repository, and emits that one value.
 */
package app.repository.coroutines

import app.flow.CollectorScope
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq

internal suspend fun CollectorScope.getNoti(
    repo: NotiRepository,
    req: MemberReq,
) {
    repo.notiApi.getNotiSettings(req)
        .let { repo.toResult(it) }
        .let { emit(it) }
}
