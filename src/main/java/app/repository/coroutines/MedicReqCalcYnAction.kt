/*
 * Builds a CareReq from a member key and an integer type, then relays every Result<Unit> from a
 * MedicReqCalcFetch, wrapped by the repository's flowOnServer, into the given collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class MedicReqCalcYnAction(
    private val key: MemKey,
    private val type: Int,
    private val repository: CareRepository,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {

        val request = CareReq.from(key, type)

        // emitAll suspends until the wrapped flow completes.
        collector.emitAll(repository.flowOnServer(flow {
            MedicReqCalcFetch(repository, request)(this)
        }))
    }
}
