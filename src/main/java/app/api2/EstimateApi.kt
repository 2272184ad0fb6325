/*
 * Retrofit endpoints around estimates, each POSTing its request object as the body and suspending
 * until the Response envelope decodes. The detail and payment-check calls share EstimateReq.
 * Writing, modifying and cancelling each take their own request type and leave the payload untyped
 * as Any.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.care.EstimateWriteReq
import com.zalrinex.garnevan.model.data.common.CareReq
import com.zalrinex.garnevan.model.data.estimate.EstimateDetailData
import com.zalrinex.garnevan.model.data.estimate.EstimateReq
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdData
import com.zalrinex.garnevan.model.data.estimate.LstesRcvdReq
import com.zalrinex.garnevan.model.data.estimate.MedicEstimateDetailData
import com.zalrinex.garnevan.model.data.estimate.MedicEstimateModReq

interface EstimateApi {

    @POST("lstesRcvd.do")
    suspend fun lstesRcvd(@Body req: LstesRcvdReq): Response<LstesRcvdData>

    @POST("estimateDetail.do")
    suspend fun estimateDetail(@Body req: EstimateReq): Response<EstimateDetailData>

    @POST("medicEstimateDetail.do")
    suspend fun medicEstimateDetail(@Body req: EstimateReq): Response<MedicEstimateDetailData>

    @POST("medicEstimateMod.do")
    suspend fun medicEstimateMod(@Body req: MedicEstimateModReq): Response<Any>

    @POST("estimateWrite.do")
    suspend fun estimateWrite(@Body req: EstimateWriteReq): Response<Any>

    @POST("mdPayCheck.do")
    suspend fun mdPayCheck(@Body req: EstimateReq): Response<Any>

    /**
     * cancelPayment is only the Kotlin name; the server sees the path string canselPaym.do, so
     * that string must not change with a rename.
     */
    @POST("canselPaym.do")
    suspend fun cancelPayment(@Body req: CareReq): Response<Any>
}
