/*
 * Requests the full sido list from the common service and emits the response after the
 * repository's toResult converts it.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<*>>.CmmnSidoAllListCollector(
    repository: CmmnRepository,
    request: MemberReq
) {
    val response = repository.service.sidoAllList(request)
    emit(repository.toResult(response))
}
