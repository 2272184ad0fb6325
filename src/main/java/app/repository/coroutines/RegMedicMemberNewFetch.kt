/*
 * Registers a new medic member. It reads the saved token and builds a registration request from
 * the join form, the token, the optional kind and the channel ids. It then re-emits the results of
 * the server-wrapped registration call.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.RegMedicMemberReq
import com.zalrinex.garnevan.model.ui.common.form.JoinForm
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

internal suspend fun FlowCollector<Result<*>>.regMedicMemberNewFetch(
    repository: MemberRepository,
    joinForm: JoinForm,
    kindId: Int?,
    channelIds: List<Int>
) {
    // Only the first token value is taken, and a null value becomes empty instead of failing.
    repository.readSavedToken().first().orEmpty().run {
        RegMedicMemberReq.from(joinForm, this, kindId, channelIds).run {
            // Each result first runs through the continuation, which is built with the same
            // request and a null third argument, before it reaches this collector.
            emitAll(
                repository.flowOnServer(flow(RegMedicMemberCall(repository, this@run)))
                    .onEach(RegMedicMemberContinuation(repository, this@run, null) as suspend (Result<*>) -> Unit)
            )
        }
    }
}
