/*
 * Calls for reviews: register, modify, delete, read in detail and report. Each posts its own
 * request type.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.review.DeleteReviewReq
import com.zalrinex.garnevan.model.data.review.DetailReviewData
import com.zalrinex.garnevan.model.data.review.DetailReviewReq
import com.zalrinex.garnevan.model.data.review.ModReviewReq
import com.zalrinex.garnevan.model.data.review.RegReviewReq
import com.zalrinex.garnevan.model.data.review.RegReviewSingoReq

interface ReviewApi {

    /**
     * Only getReviewDetail decodes a typed payload. The four writes return an untyped envelope, so
     * after a change the review must be fetched again to see its stored state.
     */
    @POST("regReview.do")
    suspend fun registerReview(@Body req: RegReviewReq) : Response<Any>

    @POST("modReview.do")
    suspend fun modifyReview(@Body req: ModReviewReq) : Response<Any>

    @POST("deleteReview.do")
    suspend fun deleteReview(@Body req: DeleteReviewReq) : Response<Any>

    @POST("detailReview.do")
    suspend fun getReviewDetail(@Body req: DetailReviewReq) : Response<DetailReviewData>

    @POST("regReviewSingo.do")
    suspend fun reportReview(@Body req: RegReviewSingoReq) : Response<Any>


}
