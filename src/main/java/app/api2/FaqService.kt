/*
 * One Retrofit call that POSTs a MemberPagingReq to faqList.do and suspends until FaqListData
 * decodes; the paging comes from the request.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.common.MemberPagingReq
import com.zalrinex.garnevan.model.data.faq.FaqListData

interface FaqService {

    @POST("faqList.do")
    suspend fun list(@Body req: MemberPagingReq): Response<FaqListData>
}
