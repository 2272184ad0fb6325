/*
 * Loads the guardian main data from the member API and emits the response after the repository's
 * toResult converts it.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberReq
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<*>>.MemberGdMyproMainCollector(
    repository: MemberRepository,
    request: MemberReq
) {
    val response = repository.api.loadGuardianMain(request)
    emit(repository.toResult(response))
}
