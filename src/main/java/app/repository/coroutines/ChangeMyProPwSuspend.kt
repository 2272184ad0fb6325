/*
 * Wraps the changeMyProPassword call in a cold flow that emits one toUnitResult value per
 * collection.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.ChangeMyProPwReq
import kotlinx.coroutines.flow.flow

fun changeMyProPw(repository: MemberRepository, request: ChangeMyProPwReq) = flow {
    emit(repository.toUnitResult(repository.api.changeMyProPassword(request)))
}
