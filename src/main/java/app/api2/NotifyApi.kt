/*
 * A single suspend call that posts a MemberPagingReq to notifyList.do and decodes one page as
 * NotifyListData.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.notify.NotifyListData

interface NotifyApi {

    @POST("notifyList.do")
    suspend fun listNotifications(@Body req: MemberPagingReq) : Response<NotifyListData>

}
