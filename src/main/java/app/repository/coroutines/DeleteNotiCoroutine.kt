/*
 * Deletes a notification. It builds a NotiReq from the member key and index and runs
 * NotiDeleteCollector inside a cold flow, which flowOnServer then wraps.
 */
package app.repository.coroutines

import app.flow.CollectorScope
import kotlinx.coroutines.flow.flow as CallbackFlow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.collect
import com.zalrinex.garnevan.model.data.noti.NotiReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey

internal suspend fun CollectorScope.deleteNoti(
    key: MemKey,
    index: Int,
    repo: NotiRepository,
) {
    NotiReq.from(key, index)
        .let { req -> CallbackFlow<Result<Unit>> { NotiDeleteCollector(repo, req) } }
        .let { repo.flowOnServer(it) }
        .collect(this)
}
