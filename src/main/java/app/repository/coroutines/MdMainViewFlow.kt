/*
 * Turns a member key into a member request and runs MdMainViewCollector inside a flow passed to
 * the repository's flowOnServer. Everything that flow produces is re-emitted into the caller's
 * collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MdMainViewFlow(
    private val memKey: MemKey,
    private val repository: CareRepository
) {
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        val req = MemberReq.from(memKey)
        val flow = repository.flowOnServer(
            flow { MdMainViewCollector(repository, req).invoke(this) }
        )
        collector.emitAll(flow)
    }
}
