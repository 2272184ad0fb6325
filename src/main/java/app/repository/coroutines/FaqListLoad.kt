/*
 * Builds a paged FAQ request from a member key, page and size, and forwards every value that
 * serverFlow emits for the FaqListFetch step to the caller.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class FaqListLoad(
    val key: MemKey,
    val page: Int,
    val size: Int,
    val repository: FaqRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val request = MemberPagingReq.from(key, page, size)
        // The fetch inside this cold flow runs only when serverFlow collects it.
        val flow = repository.serverFlow(flow<Any?> { FaqListFetch(repository, request)(this) })
        collector.emitAll(flow)
    }
}
