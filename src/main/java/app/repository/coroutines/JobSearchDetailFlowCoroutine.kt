/*
 * Builds a care request from the member key and job number, then forwards every value of a fetch
 * flow to the caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun CareRepository.jobSearchDetailFlowCoroutine(memKey: MemKey, jobNo: Int, emitter: FlowCollector<Result<*>>) {
    val req = CareReq.from(memKey, jobNo)
    // The inner flow hands this repository and its own collector to jobSearchDetailFetch; emitAll
    // collects the flowOnServer-wrapped flow to completion, so this call suspends until the fetch
    // finishes.
    emitter.emitAll( flowOnServer( flow { jobSearchDetailFetch(this@jobSearchDetailFlowCoroutine, req) } ) )
}
