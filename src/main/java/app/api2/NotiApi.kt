/*
 * Calls for in-app notifications: reading and saving notification settings, paging the
 * notification list, checking the member's notification status, marking one notification or a
 * group as read, and deleting a notification.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.data.noti.CheckMyNotiData
import com.zalrinex.garnevan.model.data.noti.NotiListData
import com.zalrinex.garnevan.model.data.noti.NotiReq
import com.zalrinex.garnevan.model.data.noti.NotiSetReq
import com.zalrinex.garnevan.model.data.noti.NotiSettingData

interface NotiApi {

    /**
     * getNoti, setNoti and deleteNoti have no .do suffix, unlike the other paths, and every path
     * string must match the server exactly.
     */
    @POST("getNoti")
    suspend fun getNotiSettings(@Body req: MemberReq) : Response<NotiSettingData>

    /**
     * Decodes the same NotiSettingData type as getNotiSettings.
     */
    @POST("setNoti")
    suspend fun setNotiSettings(@Body req: NotiSetReq) : Response<NotiSettingData>

    @POST("notiList.do")
    suspend fun listNotis(@Body req: MemberPagingReq) : Response<NotiListData>

    @POST("checkMyNoti.do")
    suspend fun checkMyNoti(@Body req: MemberReq) : Response<CheckMyNotiData>

    /**
     * Marking one notification as read takes a NotiReq, while marking a group takes only the
     * member's MemberReq.
     */
    @POST("notiCheckOne.do")
    suspend fun checkNotiRead(@Body req: NotiReq) : Response<Any>

    @POST("notiCheckGroup.do")
    suspend fun checkGroupNotiRead(@Body req: MemberReq) : Response<Any>

    @POST("deleteNoti")
    suspend fun deleteNoti(@Body req: NotiReq) : Response<Any>



}
