/*
 * Converts a member key and paid-account form into a bank-info update request, then streams the
 * ModPaidBankInfoContinuation step through serverFlow into the caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.paid.ModPaidBankInfoReq
import com.zalrinex.garnevan.model.ui.common.form.PaidAccountForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class ModPaidBankInfoAction(
    val key: MemKey,
    val form: PaidAccountForm,
    val repository: PaidRepository,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The request is built before serverFlow collects anything, and the flow block below
        // captures it.
        val req = ModPaidBankInfoReq.from(key, form)
        val flow = repository.serverFlow(flow<Any?> { ModPaidBankInfoContinuation(repository, req)(this) })
        collector.emitAll(flow)
    }
}
