/*
 * Turns a search keyword into a SearchAreaReq and runs MemberSearchAreaFlow inside a flow wrapped
 * by the repository's flowOnServer, relaying what that flow emits, including the converted
 * searchArea Result, to the caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.SearchAreaData
import com.zalrinex.garnevan.model.data.member.SearchAreaReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class SearchAreaAction(
    private val keyword: String,
    private val repository: MemberRepository,
) {

    suspend operator fun invoke(collector: FlowCollector<Result<SearchAreaData>>) {

        val request = SearchAreaReq.from(keyword)

        collector.emitAll(repository.flowOnServer(flow {
            MemberSearchAreaFlow(repository, request)(this)
        }))
    }
}
