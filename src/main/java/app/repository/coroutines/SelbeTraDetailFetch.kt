/*
 * Builds a SelbeTra detail request from the member key and note id. It then re-emits whatever the
 * repository's server wrapper yields around a call that runs with that request.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.SelbeTraReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Result<*>>.selbeTraDetailFetch(
    key: MemKey,
    noteId: Int,
    repository: CareRepositoryImpl
) {
    // this@run inside the inner flow is the built SelbeTraReq, not the collector.
    SelbeTraReq.from(key, noteId).run {
        // The call object serves as the flow block, so it runs again on every collection of the
        // inner flow.
        emitAll(repository.flowOnServer(flow(SelbeTraDetailCall(repository, this@run))))
    }
}
