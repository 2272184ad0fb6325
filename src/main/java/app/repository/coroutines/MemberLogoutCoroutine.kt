/*
 * Calls the logout API once and emits the raw response without converting it.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.LogoutReq
import kotlinx.coroutines.flow.flow

fun MemberRepository.memberLogout(request: LogoutReq) = flow {
    val response = api.logout(request)
    emit(response)
}
