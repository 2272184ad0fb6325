package app.repository.coroutines

import kotlinx.coroutines.flow.emitAll
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// 계좌정보 조회
suspend fun FlowCollector<Any?>.DetailMdBankContinuation(memKey: MemKey, repository: PaidRepository) = emitAll(
    repository.flowOnServer(
        detailMdBank(repository, MemberReq.from(memKey))
    )
)
