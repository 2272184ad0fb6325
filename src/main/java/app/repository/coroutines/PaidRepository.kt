/*
 * Fetches a member's payment history one page at a time, building a paging request on each
 * collection and relaying the results of PaidListFlow wrapped by flowOnServer.
 */
package app.repository.coroutines

import app.api2.PaidApi
import app.base.BaseRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.paid.PaidListData
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class PaidRepository(val api: PaidApi) : BaseRepository() {

    /** - 결제내역 조회 */
    fun paidList(memKey: MemKey,page: Int,size : Int) : Flow<Result<PaidListData>> = flow {
        // Page and size pass through unchanged, with no range check here.
        val data = MemberPagingReq.from(memKey, page, size)
        // PaidListFlow gets this repository and the request, and emits into the inner flow's
        // collector.
        emitAll(flowOnServer(flow { PaidListFlow(this@PaidRepository, data)(this) }))
    }
}
