/*
 * Makes one searchArea call with the stored SearchAreaReq and emits its response, converted by the
 * repository's toResult, as a single Result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.SearchAreaData
import com.zalrinex.garnevan.model.data.member.SearchAreaReq
import kotlinx.coroutines.flow.FlowCollector

internal class MemberSearchAreaFlow(
    private val repository: MemberRepository,
    private val request: SearchAreaReq,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<SearchAreaData>>) {

        collector.emit(repository.toResult(repository.api.searchArea(request)))
    }
}
