package app.api

import android.content.Context

import retrofit2.converter.gson.GsonConverterFactory

import app.api2.MapApi
import app.garnevan.util.CryptConfig
import app.net.interceptor.ConnectivityAuthInterceptor
import app.net.interceptor.EncryptRequestInterceptor
import app.net.interceptor.ResponseDecodeInterceptor

import com.google.gson.GsonBuilder

import okhttp3.OkHttpClient

import java.util.concurrent.TimeUnit

import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

/**
 * Holds one shared Map API client, built once when the class is first loaded, plus a factory for
 * per-path clients.
 */
object ApiClients {

    @JvmField
    val instance: ApiClients = this

    @JvmField
    val naverOpenApi: MapApi

    init {
        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.baseUrl("https://naveropenapi.apigw.ntruss.com")
        val okHttpClientBuilder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        // Both timeouts on this client are 60 seconds, twice the 30 seconds used by createClient.
        okHttpClientBuilder.connectTimeout(60L, unit)
        okHttpClientBuilder.readTimeout(60L, unit)
        okHttpClientBuilder.writeTimeout(60L, unit)
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level BODY logs full bodies only when CryptConfig.isDebugBuild is set; otherwise NONE keeps
        // logging minimal.
        loggingInterceptor.level = if (CryptConfig.isDebugBuild) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        okHttpClientBuilder.addInterceptor(loggingInterceptor)
        retrofitBuilder.client(okHttpClientBuilder.build())
        // A lenient Gson accepts JSON that a strict parser would reject, so slightly malformed
        // responses still convert.
        val converterFactory = GsonConverterFactory.create(GsonBuilder().setLenient().create())
        retrofitBuilder.addConverterFactory(converterFactory)
        naverOpenApi = retrofitBuilder.build().create(MapApi::class.java)
    }

    /**
     * Builds a new client on every call. For example, urlSlice "member" gives the base URL
     * CryptConfig.baseUrl + "/member/". The trailing slash is needed so relative endpoint paths
     * resolve under the slice.
     */
    fun createClient(context: Context, urlSlice: String): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
        val url = CryptConfig.baseUrl + "/" + urlSlice + "/"
        retrofitBuilder.baseUrl(url)
        val okHttpClientBuilder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        okHttpClientBuilder.connectTimeout(30L, unit)
        okHttpClientBuilder.readTimeout(30L, unit)
        okHttpClientBuilder.writeTimeout(30L, unit)

        val networkInterceptor = HttpLoggingInterceptor()
        networkInterceptor.level = if (CryptConfig.isDebugBuild) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // Interceptors run in the order they are added: logging, then request encryption, then the
        // two decode stages, then the connectivity and auth check.
        okHttpClientBuilder.addInterceptor(networkInterceptor)
        okHttpClientBuilder.addInterceptor(EncryptRequestInterceptor())
        okHttpClientBuilder.addInterceptor(ResponseDecodeInterceptor(0))
        okHttpClientBuilder.addInterceptor(ResponseDecodeInterceptor(1))
        okHttpClientBuilder.addInterceptor(ConnectivityAuthInterceptor(context))
        retrofitBuilder.client(okHttpClientBuilder.build())
        val converterFactory = GsonConverterFactory.create(GsonBuilder().setLenient().create())
        retrofitBuilder.addConverterFactory(converterFactory)

        return retrofitBuilder.build()
    }

    /** The name Kotlin callers use for [createClient]. */
    @JvmStatic
    fun build(context: Context, urlSlice: String): Retrofit = createClient(context, urlSlice)
}
