/*
 * Chains two steps: a given flow of results is collected, and each success starts the care-note
 * modification request built from the form and that success data. Failures skip the request and go
 * straight to the downstream collector. invoke links the given flow to a ModSelbeTraCollector
 * holding the same key, index, form and repository.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.care.ModSelbeTraReq
import com.zalrinex.garnevan.model.ui.common.form.SelbeTraForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ModSelbeTraFlow(
    val flow: Flow<Result<*>>,
    val memKey: MemKey,
    val index: Int,
    val form: SelbeTraForm,
    val service: CareRepository,
) {
    // On success sends the modified care note with the received list; failures are passed on.
    class ModSelbeTraCollector(
        val collector: FlowCollector<Result<Unit>>,
        val memKey: MemKey,
        val index: Int,
        val form: SelbeTraForm,
        val service: CareRepository,
    ) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                is Result.Success -> {
                    // The success data is read as a nullable List<Int> with no element check, so
                    // the given flow must yield such a list.
                    @Suppress("UNCHECKED_CAST")
                    val req: ModSelbeTraReq = ModSelbeTraReq.from(memKey, index, form, value.data as List<Int>?)
                    val flow: Flow<Result<Unit>> = service.flowOnServer(kotlinx.coroutines.flow.flow { ModSelbeTraRequestFlow(service, req)(this) })
                    // Each success in the given flow starts its own request.
                    collector.emitAll(flow)
                }
                is Result.Failure -> {
                    // The failure object is passed on unchanged.
                    collector.emit(value)
                }
            }
        }
    }

    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        flow.collect(ModSelbeTraCollector(collector, memKey, index, form, service))
    }
}
