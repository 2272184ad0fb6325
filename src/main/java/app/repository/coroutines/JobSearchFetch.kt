/*
 * Unlike the Any? fetches, this one needs the concrete CareRepositoryImpl and emits a typed
 * Result<JobSearchData> built from the jobSearch response.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.care.JobSearchData
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<JobSearchData>>.jobSearchFetch(repository: CareRepositoryImpl, request: MemberPagingReq) {
    val response = repository.api.jobSearch(request)
    emit(repository.toResult(response))
}
