/*
 * Static-map calls: one reads the latest map data version, and the other streams a raster image
 * whose size, scale, markers and data version are sent as query parameters.
 */
package app.api2

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Streaming

import com.zalrinex.garnevan.model.data.naveropen.MapStaticLastVersion

import okhttp3.ResponseBody

interface MapApi {

    /**
     * The leading slash resolves this path against the host root and drops any path segment of the
     * base URL.
     */
    @GET("/map-static/v2/lastversion")
    suspend fun getLastMapVersion(): MapStaticLastVersion

    @GET("/map-static/v2/raster")
    @Headers("X-NCP-APIGW-API-KEY-ID: YOUR_API_KEY_ID", "X-NCP-APIGW-API-KEY: YOUR_API_KEY")
    @Streaming
    suspend fun getStaticMapRaster(
        @Query("w") w : Int,
        @Query("h") h: Int,
        @Query("scale") scale: Int,
        @Query("markers") markers: String,
        @Query("dataversion") dataversion: String
    ): ResponseBody


}
