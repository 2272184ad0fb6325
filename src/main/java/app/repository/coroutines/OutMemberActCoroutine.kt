package app.repository.coroutines

import kotlinx.coroutines.flow.flow as CallbackFlow
import kotlinx.coroutines.flow.FlowCollector
import com.zalrinex.garnevan.model.data.Result
import app.flow.FlowSuspendCollector
import app.flow.OutMemberActFlowWrapper
import com.zalrinex.garnevan.model.data.member.OutMemberActReq
import com.zalrinex.garnevan.model.ui.common.form.SignOutForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey

/**
 * Unlike the other wrappers, failures go to a dedicated error handler instead of the default
 * collector.
 */
internal suspend fun FlowCollector<Result<*>>.outMemberAct(
    key: MemKey,
    form: SignOutForm,
    repo: MemberRepository,
) {
    OutMemberActReq.from(key, form)
        .let { OutMemberActSource(repo, req = it) }
        .let(::CallbackFlow)
        .let { OutMemberActFlowWrapper(it, repo) }
        .let { repo.flowOnServer(it) }
        .collect(
            FlowSuspendCollector(
                emitter = this,
                onFailed = OutMemberActErrorHandler(repo)
            )
        )
}
