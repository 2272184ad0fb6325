/*
 * Returns a cold flow, so nothing is read or sent until it is collected. Each collection reads the
 * token once with first() and then relays every result of the request.
 */
package app.login

import app.repository.coroutines.MemberRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.LoginData
import com.zalrinex.garnevan.model.data.member.LoginReq
import com.zalrinex.garnevan.model.ui.common.member.SnsType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * The SNS login request of [LoginViewModel]: reads the saved push token (empty when missing), then
 * sends the login with it.
 */
fun MemberRepository.login(snsId: String, snsType: SnsType): Flow<Result<LoginData>> = flow {
    // A missing token becomes "", so the request is still sent.
    val fcmId = readSavedToken().first() ?: ""
    emitAll(requestLogin(LoginReq.from(snsId, fcmId, snsType)))
}
