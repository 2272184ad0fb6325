package app.repository.coroutines

import app.flow.CallbackFlow
import app.flow.CollectorScope
import app.script.collect
import com.zalrinex.garnevan.model.data.noti.NotiReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey

/**
 * Builds the delete request, wraps it as a callback flow, runs it through the repository's server
 * flow and forwards results to this scope.
 */
internal suspend fun CollectorScope.deleteNoti(
    key: MemKey,
    index: Int,
    repo: NotiRepository,
) {
    NotiReq.from(key, index)
        .let { DeleteNotiSource(repo, req = it) }
        .let(::CallbackFlow)
        .let { repo.flowOnServer(it) }
        .collect(this)
}
