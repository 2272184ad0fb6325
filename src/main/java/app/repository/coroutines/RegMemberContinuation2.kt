/*
 * Registers a member from a join form by building the request with the saved token and running it
 * through flowOnServer. Each result is passed to RegMemberContinuation before it is relayed.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.RegMemberReq
import com.zalrinex.garnevan.model.ui.common.form.JoinForm
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

class RegMemberContinuation2(
    private val form: JoinForm,
    private val repository: MemberRepository,
) : suspend (FlowCollector<Result<*>>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        // first() waits for the token store's first value, and a null token is sent as an empty
        // string.
        val savedToken = repository.readSavedToken().first()
        val request = RegMemberReq.from(form, savedToken ?: "")
        val requestFlow = repository.flowOnServer(regMember(repository, request))

        val handler = RegMemberContinuation(repository, request, null) as suspend (Result<*>) -> Unit
        // onEach runs the handler on each result before the collector receives it.
        collector.emitAll(requestFlow.onEach(handler))
    }
}
