/*
 * Builds a SelbeTraReq from the member key and note index. It then forwards to the collector every
 * Result of careRepository.flowOnServer, which wraps a cold flow running deleteSelbeTraSuspend
 * with that request.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.SelbeTraReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class DeleteSelbeTra(
    private val memKey: MemKey,
    private val noteIndex: Int,
    private val careRepository: CareRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val req = SelbeTraReq.from(memKey, noteIndex)
        collector.emitAll(
            careRepository.flowOnServer(
                flow<Result<*>> { deleteSelbeTraSuspend(careRepository, req) }
            )
        )
    }
}
