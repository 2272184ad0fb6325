/*
 * Sends the stored block request through the repository's api, converts the response with
 * toUnitResult, and emits that single result to the collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.BlockMemberYReq
import kotlinx.coroutines.flow.FlowCollector

class BlockMemberYFlow(
    private val repository: MemberRepository,
    private val request : BlockMemberYReq
) {
    suspend operator fun invoke(collector: FlowCollector<Result<Unit>>) {
        val data = with(repository) {
            api.blockMember(request).toUnitResult()
        }
        collector.emit(data)
    }
}
