/*
 * Loads a page of notifications for a member: the public notiList builds a paging request, and a
 * private overload calls the notification API and emits its converted result.
 */
package app.repository.coroutines

import app.api2.NotiApi
import app.base.BaseRepository
import com.zalrinex.garnevan.model.data.Result
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.noti.NotiListData
import com.zalrinex.garnevan.model.ui.common.member.MemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class NotiRepository(
    val notiApi: NotiApi
) : BaseRepository() {

    /** 알림 목록 */
    fun notiList(
        memKey: MemKey,
        page: Int,
        size: Int
    ): Flow<Result<NotiListData>> = flow {
        val request = MemberPagingReq.from(memKey, page, size)
        // This call goes to the private overload because its argument is a MemberPagingReq, so it
        // is not recursion; flowOnServer applies to that whole flow.
        emitAll(notiList(request).flowOnServer())
    }

    private fun notiList(
        request: MemberPagingReq
    ) = flow {

        val response = notiApi.listNotis(request)
        val result = response.toResult()
        emit(result)
    }

}
