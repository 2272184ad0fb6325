/*
 * One Retrofit call: it POSTs a MemberReq body to sidoAllList.do and suspends until the reply
 * decodes into a Response of SidoAllListData.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.cmmn.SidoAllListData
import com.zalrinex.garnevan.model.data.common.MemberReq

interface AdminService {

    @POST("sidoAllList.do")
    suspend fun sidoAllList(@Body req: MemberReq): Response<SidoAllListData>
}
