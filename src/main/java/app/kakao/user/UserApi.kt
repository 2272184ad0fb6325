/*
 * Declares Retrofit calls for user info, logout and unlink, each returning an unexecuted Call for
 * the caller to run.
 */
package app.kakao.user

import com.kakao.sdk.user.model.User
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {
    /**
     * Both query parameters are always sent; property keys go as one string.
     */
    @GET("/v2/user/me")
    fun fetchUserInfo(
        @Query("secure_resource") secureResource: Boolean,
        @Query("property_keys") properties: String
    ): Call<User>

    @POST("/v1/user/logout")
    fun logout(): Call<Unit>

    @POST("/v1/user/unlink")
    fun unlink(): Call<Unit>
}
