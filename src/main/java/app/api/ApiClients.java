/*
 * Builds the Retrofit clients the app uses. The static block runs once, when the class is first
 * used, and sets up two things: the shared instance and a MapApi client with 60-second timeouts.
 * createClient builds a new client under CryptConfig.baseUrl with 30-second timeouts and a fixed
 * interceptor chain. Both kinds of client parse JSON with lenient Gson. Both log through
 * HttpLoggingInterceptor at a level chosen by CryptConfig.isDebugBuild.
 */
package app.api;

import android.content.Context;

import retrofit2.converter.gson.GsonConverterFactory;

import app.api2.MapApi;
import app.garnevan.util.CryptConfig;
import app.net.interceptor.ConnectivityAuthInterceptor;
import app.net.interceptor.EncryptRequestInterceptor;
import app.net.interceptor.ResponseDecodeInterceptor;

import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ApiClients {

    /**
     * The static build method delegates to this shared instance. It is assigned before
     * naverOpenApi, so it is set whenever any static member is read.
     */
    public static final ApiClients instance;
    /**
     * Built only once, during class initialization. The map server property and
     * CryptConfig.isDebugBuild are read at that moment, so changing them afterwards does not
     * affect this client.
     */
    public static final MapApi naverOpenApi;

    public ApiClients() {
    }

    static {
        ApiClients clients = new ApiClients();
        instance = clients;

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The map server is the one that the setting "garnevan.mapServer" names.
        retrofitBuilder.baseUrl(System.getProperty("garnevan.mapServer", "https://naveropenapi.apigw.ntruss.com"));
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Each phase gets 60 seconds here, double the 30 seconds that createClient uses.
        okHttpClientBuilder.connectTimeout(60L, unit);
        okHttpClientBuilder.readTimeout(60L, unit);
        okHttpClientBuilder.writeTimeout(60L, unit);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        CryptConfig config = CryptConfig.INSTANCE;
        // Level BODY logs full bodies only when CryptConfig.isDebugBuild is set; otherwise NONE keeps
        // logging minimal.
        loggingInterceptor.setLevel(CryptConfig.isDebugBuild ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        okHttpClientBuilder.addInterceptor(loggingInterceptor);
        retrofitBuilder.client(okHttpClientBuilder.build());
        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings.
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
        retrofitBuilder.addConverterFactory(converterFactory);
        Object api = retrofitBuilder.build().create(MapApi.class);
        // Throws NullPointerException if create returned null, which guarantees the cast below
        // never yields null.
        Intrinsics.checkNotNullExpressionValue(api, "buildNaverOpenApi().crea\u2026NaverOpenApi::class.java)");
        naverOpenApi = (MapApi) api;
    }

    public final Retrofit createClient(Context context, String urlSlice) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        CryptConfig config = CryptConfig.INSTANCE;
        // Example: baseUrl B and urlSlice "member" give B/member/. The trailing slash is required
        // because Retrofit rejects a base URL whose path does not end in a slash.
        String url = CryptConfig.baseUrl + "/" + urlSlice + "/";
        retrofitBuilder.baseUrl(url);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        okHttpClientBuilder.connectTimeout(30L, unit);
        okHttpClientBuilder.readTimeout(30L, unit);
        okHttpClientBuilder.writeTimeout(30L, unit);

        HttpLoggingInterceptor networkInterceptor = new HttpLoggingInterceptor();
        networkInterceptor.setLevel(CryptConfig.isDebugBuild ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        // OkHttp runs application interceptors in the order they are added. Logging therefore sees
        // the request before the four interceptors below handle it, and sees the response only
        // after they have.
        okHttpClientBuilder.addInterceptor(networkInterceptor);
        okHttpClientBuilder.addInterceptor(new EncryptRequestInterceptor());
        okHttpClientBuilder.addInterceptor(new ResponseDecodeInterceptor(0));
        okHttpClientBuilder.addInterceptor(new ResponseDecodeInterceptor(1));
        okHttpClientBuilder.addInterceptor(new ConnectivityAuthInterceptor(context));
        retrofitBuilder.client(okHttpClientBuilder.build());
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
        retrofitBuilder.addConverterFactory(converterFactory);

        // Each call builds a new OkHttpClient and Retrofit. Nothing is cached between calls.
        return retrofitBuilder.build();
    }

    /** The name Kotlin callers use for createClient. */
    public static Retrofit build(Context context, String urlSlice) {
        return instance.createClient(context, urlSlice);
    }
}
