/*
 * Reads only the first available push token, builds the login request from it with the SNS id and
 * type, then relays every Result that loginFlowFetch emits to the caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.LoginReq
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull

suspend fun MemberRepository.loginCoroutine2(snsId: String, snsType: SnsType, emitter: FlowCollector<Result<*>>) {
    // A missing push token is sent as an empty string
    val pushToken = getPushToken().firstOrNull() ?: ""
    val req = LoginReq.from(snsId, pushToken, snsType)
    emitter.emitAll(loginFlowFetch(req))
}
