/*
 * Sends the member request to checkGroupNotiRead and emits one Result<Unit?> built by toUnitResult
 * rather than toResult.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Unit?>>.notiCheckGroupFetch(repository: NotiRepository, request: MemberReq) {
    val response = repository.notiApi.checkGroupNotiRead(request)
    emit(repository.toUnitResult(response))
}
