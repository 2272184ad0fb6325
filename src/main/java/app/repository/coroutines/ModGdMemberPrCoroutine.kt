/*
 * Updates a GdMember profile by building ModGdMemberPrReq from the member key and protector
 * profile form, then forwarding every result from the flow flowOnServer returns.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.ModGdMemberPrReq
import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

suspend fun FlowCollector<Result<*>>.modGdMemberPrCoroutine(
    key: MemKey,
    input: ProtectorProfileForm,
    repository: MemberRepository
) {
    val req = ModGdMemberPrReq.from(key, input)

    // Cold flow: modGdMemberPr is invoked only when collection starts.
    val flow = flow {
        emitAll(repository.modGdMemberPr(req))
    }
    emitAll(repository.flowOnServer(flow))
}
