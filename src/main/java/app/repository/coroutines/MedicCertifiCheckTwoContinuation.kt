package app.repository.coroutines

import kotlinx.coroutines.flow.emitAll
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

// 증명서 체크(2)
suspend fun FlowCollector<Result<Unit>>.MedicCertifiCheckTwoContinuation(memKey: MemKey, count: Int, repository: CareRepositoryImpl) = emitAll(
    repository.flowOnServer(
        medicCertifiCheckTwo(repository, CareReq.from(memKey, count))
    )
)
