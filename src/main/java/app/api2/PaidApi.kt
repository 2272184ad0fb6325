/*
 * Calls for payment records: a paged list, the detail of one record, and reading and updating bank
 * information. Each posts one request body and decodes the app's Response envelope.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.common.MemberReq
import com.zalrinex.garnevan.model.data.paid.DetailMdBankData
import com.zalrinex.garnevan.model.data.paid.ModPaidBankInfoReq
import com.zalrinex.garnevan.model.data.paid.PaidDetailData
import com.zalrinex.garnevan.model.data.paid.PaidDetailReq
import com.zalrinex.garnevan.model.data.paid.PaidListData

interface PaidApi {

    @POST("paidList.do")
    suspend fun listPaid(@Body req: MemberPagingReq) : Response<PaidListData>

    @POST("paidDetail.do")
    suspend fun getPaidDetail(@Body req: PaidDetailReq) : Response<PaidDetailData>

    @POST("detailMdBank.do")
    suspend fun getMdBankDetail(@Body req: MemberReq) : Response<DetailMdBankData>

    /**
     * Returns only an untyped envelope, so the updated bank data has to be read again through
     * getMdBankDetail.
     */
    @POST("modPaidBankInfo.do")
    suspend fun modifyPaidBankInfo(@Body req: ModPaidBankInfoReq) : Response<Any>

}
