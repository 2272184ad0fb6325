/*
 * Builds a CheckMemberIdReq from the member id and relays every value of a server fetch, wrapped
 * by the repository's flowOnServer, into the caller's collector.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.member.CheckMemberIdReq
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class CheckMemberIdAction(private val memberId:String, private val repository: MemberRepository) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {

        val request = CheckMemberIdReq.from(memberId)

        // emitAll suspends until the wrapped flow completes.
        collector.emitAll(repository.flowOnServer(flow {
            CheckMemberIdFetch(repository, request)(this)
        }))
    }
}
