/*
 * Calls the member-ID check endpoint once and emits the response as one value, after the
 * repository's toUnitResult converts it.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.CheckMemberIdReq
import kotlinx.coroutines.flow.FlowCollector

internal class CheckMemberIdFetch(
    val repository: MemberRepository,
    val request: CheckMemberIdReq,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val response = repository.api.checkMemberId(request)
        collector.emit(repository.toUnitResult(response))
    }
}
