/*
 * Exposes notification listing as a cold flow. Each collection builds a paging request from the
 * member key, page and page size, then emits whatever the inherited server wrapper produces around
 * the page fetch.
 */
package app.repository.coroutines

import app.api2.NotifyApi
import app.base.BaseRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.notify.NotifyListData
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class NotifyRepository(val api: NotifyApi) : BaseRepository() {

    /**
     * Nothing runs until the flow is collected, and every collection sends a new request for the
     * given page.
     */
    fun notifyList(memKey: MemKey, page: Int, pageSize: Int): Flow<Result<NotifyListData>> =
        flow {
            val pagingReq = MemberPagingReq.from(memKey, page, pageSize)
            emitAll(flowOnServer(flow { notifyListPagingFetch(this@NotifyRepository, pagingReq) }))
        }
}
