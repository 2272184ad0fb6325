/*
 * Builds a block request from the member key and block code and re-emits the server result.
 */
package app.repository.coroutines

import com.zalrinex.garnevan.model.data.member.BlockMemberYReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import com.zalrinex.garnevan.model.data.Result
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

fun MemberRepository.blockMemberYFlow(key: MemKey, blockMemberCode: Int) = flow {
    val request =
        BlockMemberYReq.from(key, blockMemberCode)
    // BlockMemberYFlow is built from the repository and the request, then invoked with the inner
    // flow's collector so that it can emit.
    emitAll(flow<Result<Unit>> { BlockMemberYFlow(this@blockMemberYFlow, request)(this) }.flowOnServer())
}
