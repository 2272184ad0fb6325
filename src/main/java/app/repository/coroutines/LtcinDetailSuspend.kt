package app.repository.coroutines

import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.ltcinstt.SearchDetailReq
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll

/**
 * 단일 장기요양기관 검색 로직.
 * @param memKey 멤버 키
 * @param ltcinId 장기요양기관 고유 번호
 * @param searchKeyword 검색할 기관 명
 */
suspend fun FlowCollector<Any>.ltcinDetailSuspend(
    memKey: MemKey,
    ltcinId: Long,
    searchKeyword: String,
    ltcinRepository: LtcinRepository
) {
    // The request is built from the member key, institution id and keyword before the lookup
    // starts.
    val req = SearchDetailReq.from(
        memKey, ltcinId, searchKeyword
        )
    // The lookup is wrapped in the repository's server handling so its emissions reach this
    // collector unchanged.
    emitAll(ltcinRepository.flowOnServer(flow<Result<*>> {
        getLtcinDetailCoroutine(
            ltcinRepository, req
        )
    }))
}
