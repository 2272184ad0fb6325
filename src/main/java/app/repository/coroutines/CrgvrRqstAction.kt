/*
 * Combines a member key and a care request form into a CrgvrRqstReq, then relays every
 * Result<Unit> from a CrgvrRqstFetch, wrapped by the repository's flowOnServer, into the given
 * collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.CrgvrRqstReq
import com.zalrinex.garnevan.model.ui.common.form.CareRequestForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class CrgvrRqstAction(
    private val key: MemKey,
    private val form: CareRequestForm,
    private val repository: CareRepository,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {

        val request = CrgvrRqstReq.from(key, form)

        collector.emitAll(repository.flowOnServer(flow {
            // The fetch emits into this inner flow's own collector.
            CrgvrRqstFetch(repository, request)(this)
        }))
    }
}
