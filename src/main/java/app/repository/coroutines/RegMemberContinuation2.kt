package app.repository.coroutines

import af.a0_2
import af.x0_2
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.RegMemberReq
import com.zalrinex.garnevan.model.ui.common.form.JoinForm
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class RegMemberContinuation2(
    private val form: JoinForm,
    private val repository: MemberRepository,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        // Takes only the first saved-token value; a missing token is sent as an empty string
        // instead of failing registration.
        val savedToken = repository.readSavedToken().first()
        val request = RegMemberReq.from(form, savedToken ?: "")
        // The request is built once and shared by the server call and the handler, so both see the
        // same token and form data.
        val requestFlow = repository.flowOnServer(flow(RegMemberSuspend(repository, request)))

        val handler = RegMemberContinuation(repository, request)
        // a collector that has already failed rethrows its failure instead of collecting
        if (collector is x0_2) throw collector.o
        // Server results pass through the wrapped collector together with the handler instead of
        // being emitted directly.
        requestFlow.collect(a0_2.a(collector, handler))
    }
}
