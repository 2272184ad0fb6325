/*
 * Calls jobSearchDetail on the repository's api with the care request and emits one Result built
 * by toResult.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Any?>>.jobSearchDetailFetch(repository: CareRepository, request: CareReq) {
    val response = repository.api.jobSearchDetail(request)
    emit(repository.toResult(response))
}
