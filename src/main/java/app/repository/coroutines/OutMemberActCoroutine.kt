/*
 * Withdraws a member in stages. A request built from the key and sign-out form feeds
 * MemberOutMemberActCollector, which yields raw Response values, and OutMemberActFlow wraps that
 * flow. After flowOnServer, each Result<SnsType> passes OutMemberActContinuation before it is
 * collected here.
 */
package app.repository.coroutines

import app.flow.CollectorScope
import kotlinx.coroutines.flow.flow as CallbackFlow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import kotlinx.coroutines.flow.onEach
import com.zalrinex.garnevan.model.data.member.OutMemberActReq
import com.zalrinex.garnevan.model.ui.common.form.SignOutForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey

/**
 * Withdraws the member; a success clears the stored preferences before it reaches this collector.
 */
internal suspend fun CollectorScope.outMemberAct(
    key: MemKey,
    form: SignOutForm,
    repo: MemberRepository,
) {
    OutMemberActReq.from(key, form)
        .let { req -> CallbackFlow<Response<*>> { MemberOutMemberActCollector(repo, req) } }
        .let { OutMemberActFlow(it, repo) }
        .let { repo.flowOnServer(it) }
        .onEach(OutMemberActContinuation(repo, null) as suspend (Result<SnsType>) -> Unit)
        .collect(this)
}
