package app.repository.coroutines

import kotlinx.coroutines.flow.emitAll
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// 마이페이지 - 메인
suspend fun FlowCollector<Any?>.MdMyproMainContinuation(memKey: MemKey, repository: MemberRepository) = emitAll(
    repository.flowOnServer(
        mdMyproMain(repository, MemberReq.from(memKey))
    )
)
