/*
 * One Retrofit call that posts a RegInqueryReq to regInquery.do; its payload is untyped as Any.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.inquiry.RegInqueryReq

interface ProfileService {

    @POST("regInquery.do")
    suspend fun regInquery(@Body req: RegInqueryReq): Response<Any>
}
