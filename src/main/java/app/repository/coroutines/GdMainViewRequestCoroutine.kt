/*
 * Builds a MemberReq from the member key and wraps gdMainViewFetch in a cold flow. The flow passes
 * through flowOnServer and is then collected here, so the call happens only on collection.
 */
package app.repository.coroutines

import app.flow.CollectorScope
import kotlinx.coroutines.flow.flow as CallbackFlow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.collect
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey

internal suspend fun CollectorScope.gdMainViewRequest(
    key: MemKey,
    repo: CareRepository,
) {
    MemberReq.from(key)
        .let { req ->
            CallbackFlow {
                // Inside the flow builder the receiver is that flow's collector, so the fetched
                // result is emitted into the wrapped flow and reaches this scope only through
                // collect.
                gdMainViewFetch(
                    repo = repo,
                    req = req,
                )
            }
        }
        .let { repo.flowOnServer(it) }
        .collect(this)
}
