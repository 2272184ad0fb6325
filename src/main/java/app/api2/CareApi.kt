/*
 * Retrofit endpoints for the care flows. Each is a suspend function that POSTs its request object
 * as the body to a path relative to the base URL of the Retrofit instance that creates this
 * interface. Response is the app's own envelope type, not retrofit2.Response, so Retrofit returns
 * the decoded body directly. A non-2xx status or a network failure is thrown from the suspended
 * call instead. List calls take paging requests, and detail and state-change calls take CareReq or
 * SelbeTraReq. Calls typed Response<Any> leave the payload untyped, so its runtime shape depends
 * on the converter.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import okhttp3.MultipartBody

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.care.CheckGoingPayData
import com.zalrinex.garnevan.model.data.care.CrgvrRqstDetailData
import com.zalrinex.garnevan.model.data.care.CrgvrRqstReq
import com.zalrinex.garnevan.model.data.care.GoingCareDetailData
import com.zalrinex.garnevan.model.data.care.JobSearchData
import com.zalrinex.garnevan.model.data.care.JobSearchDetailData
import com.zalrinex.garnevan.model.data.care.MainViewData
import com.zalrinex.garnevan.model.data.care.MedicCareListData
import com.zalrinex.garnevan.model.data.care.MedicGoingCareDetailData
import com.zalrinex.garnevan.model.data.care.MedicSelbeTraDetailData
import com.zalrinex.garnevan.model.data.care.MedicSelbeTraListData
import com.zalrinex.garnevan.model.data.care.ModSelbeTraReq
import com.zalrinex.garnevan.model.data.care.RegSelbeTraFileData
import com.zalrinex.garnevan.model.data.care.RegSelbeTraReq
import com.zalrinex.garnevan.model.data.care.SelbeTraDetailData
import com.zalrinex.garnevan.model.data.care.SelbeTraListData
import com.zalrinex.garnevan.model.data.common.CarePagingReq
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.data.common.SelbeTraReq

interface CareApi {

    /**
     * selbeTraList and medicSelbeTraList take the same CarePagingReq but decode into different
     * data classes, so the caller picks the endpoint by the result type it needs.
     */
    @POST("selbeTraList.do")
    suspend fun selbeTraList(@Body req: CarePagingReq): Response<SelbeTraListData>

    @POST("medicSelbeTraList.do")
    suspend fun medicSelbeTraList(@Body req: CarePagingReq): Response<MedicSelbeTraListData>

    @POST("jobSearch.do")
    suspend fun jobSearch(@Body req: MemberPagingReq): Response<JobSearchData>

    /**
     * The server matches the path, not the Kotlin name. listMedicCare, deleteCare and
     * uploadSelbeTraFile can be renamed freely, but their path strings must stay as they are.
     */
    @POST("medicCareList.do")
    suspend fun listMedicCare(@Body req: MemberPagingReq): Response<MedicCareListData>

    @POST("jobSearchDetail.do")
    suspend fun jobSearchDetail(@Body req: CareReq): Response<JobSearchDetailData>

    /**
     * gdMainView and mdMainView send the same MemberReq and share MainViewData; they differ only
     * in path.
     */
    @POST("gdMainView.do")
    suspend fun gdMainView(@Body req: MemberReq): Response<MainViewData>

    @POST("mdMainView.do")
    suspend fun mdMainView(@Body req: MemberReq): Response<MainViewData>

    @POST("checkGoingPay.do")
    suspend fun checkGoingPay(@Body req: MemberReq): Response<CheckGoingPayData>

    @POST("crgvrRqst.do")
    suspend fun crgvrRqst(@Body req: CrgvrRqstReq): Response<Any>

    @POST("crgvrRqstDetail.do")
    suspend fun crgvrRqstDetail(@Body req: CareReq): Response<CrgvrRqstDetailData>

    @POST("delCareReq.do")
    suspend fun deleteCare(@Body req: CareReq): Response<Any>

    @POST("gdCalcYn.do")
    suspend fun gdCalcYn(@Body req: CareReq): Response<Any>

    @POST("medicReqCalcYn.do")
    suspend fun medicReqCalcYn(@Body req: CareReq): Response<Any>

    @POST("medicCertifiCheckTwo.do")
    suspend fun medicCertifiCheckTwo(@Body req: CareReq): Response<Any>

    @POST("goingCareDetail.do")
    suspend fun goingCareDetail(@Body req: CareReq): Response<GoingCareDetailData>

    @POST("medicGoingCareDetail.do")
    suspend fun medicGoingCareDetail(@Body req: CareReq): Response<MedicGoingCareDetailData>

    @POST("selbeTraDetail.do")
    suspend fun selbeTraDetail(@Body req: SelbeTraReq): Response<SelbeTraDetailData>

    @POST("medicSelbeTraDetail.do")
    suspend fun medicSelbeTraDetail(@Body req: SelbeTraReq): Response<MedicSelbeTraDetailData>

    @POST("regSelbeTra.do")
    suspend fun regSelbeTra(@Body req: RegSelbeTraReq): Response<Any>

    @POST("modSelbeTra.do")
    suspend fun modSelbeTra(@Body req: ModSelbeTraReq): Response<Any>

    @POST("deleteSelbeTra.do")
    suspend fun deleteSelbeTra(@Body req: SelbeTraReq): Response<Any>

    @POST("regSelbeTraFile.do")
    @Multipart
    suspend fun uploadSelbeTraFile(@Part imgFile: MultipartBody.Part): Response<RegSelbeTraFileData>
}
