/*
 * Requests Ltcin detail for the given search request through the repository's service, converts
 * the response with toResult and emits one result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.ltcinstt.SearchDetailReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<*>>.getLtcinDetailCoroutine(
    repository: LtcinRepository,
    req: SearchDetailReq
) {
    val res = repository.service.getLtcinDetail(req)
    val result = repository.toResult(res)
    emit(result)
}
