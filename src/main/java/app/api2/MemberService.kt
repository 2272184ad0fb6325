/*
 * Holds the single version-check call. A CheckVersionReq is POSTed to checkVersion.do, and the
 * suspended call either returns the CheckVersionData envelope or throws on HTTP failure.
 */
package app.api2

import retrofit2.http.Body
import retrofit2.http.POST

import com.zalrinex.garnevan.model.data.Response
import com.zalrinex.garnevan.model.data.app.CheckVersionData
import com.zalrinex.garnevan.model.data.app.CheckVersionReq

/** The app-version service (slice "appversion"); also named api.AppApi by SplashFragment. */
interface MemberService {

    @POST("checkVersion.do")
    suspend fun checkVersion(@Body req: CheckVersionReq): Response<CheckVersionData>
}
