/*
 * A suspend function object holding the member key, the withdrawal form and the repository. Each
 * invoke calls outMemberAct as an extension on the collector it is given, so every collection
 * starts the request again.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.ui.common.form.SignOutForm
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The withdrawal request as a flow body for Java callers (`FlowKt.flow(...)`): runs [outMemberAct]
 * into the collector. The continuation argument is the decompiled lambda's and is unused.
 */
class OutMemberActCoroutine(
    private val key: MemKey,
    private val form: SignOutForm,
    private val repo: MemberRepository,
    continuation: Continuation<*>?,
) : suspend (FlowCollector<Result<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result<*>>) = collector.outMemberAct(key, form, repo)
}
