/*
 * Two Retrofit calls. getLtcinList POSTs a SearchReq and decodes SearchListData, and
 * getLtcinDetail POSTs a SearchDetailReq for SearchDetailData. Both suspend until the Response
 * envelope decodes.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.ltcinstt.SearchDetailData
import com.zalrinex.garnevan.model.data.ltcinstt.SearchDetailReq
import com.zalrinex.garnevan.model.data.ltcinstt.SearchListData
import com.zalrinex.garnevan.model.data.ltcinstt.SearchReq

interface LtcinService {

    @POST("getLtcinList.do")
    suspend fun getLtcinList(@Body req: SearchReq): Response<SearchListData>

    @POST("getLtcinDetail.do")
    suspend fun getLtcinDetail(@Body req: SearchDetailReq): Response<SearchDetailData>
}
