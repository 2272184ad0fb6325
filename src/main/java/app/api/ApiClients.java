package app.api;

import android.content.Context;

import ag.GsonConverterFactory;

import app.api2.MapApi;
import app.config.CryptConfig;
import app.net.interceptor.ConnectivityAuthInterceptor;
import app.net.interceptor.EncryptRequestInterceptor;
import app.net.interceptor.ResponseDecodeInterceptor;

import com.google.gson.GsonBuilder;

import ef.OkHttpClient;

import ff.Util;

import java.util.concurrent.TimeUnit;

import qf.HttpLoggingInterceptor;

import vc.Intrinsics;

import zf.Retrofit;

/**
 * Holds one shared Map API client, built once when the class is first loaded, plus a factory for
 * per-path clients.
 */
public final class ApiClients {

    public static final ApiClients instance;
    public static final MapApi naverOpenApi;

    public ApiClients() {
    }

    static {
        ApiClients clients = new ApiClients();
        instance = clients;

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl("https://naveropenapi.apigw.ntruss.com");
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both timeouts on this client are 60 seconds, twice the 30 seconds used by createClient.
        okHttpClientBuilder.b(60L, unit);
        okHttpClientBuilder.c(60L, unit);
        okHttpClientBuilder.z = Util.checkDuration("timeout", 60L, unit);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(null, 1, null);
        CryptConfig config = CryptConfig.instance;
        // Level 4 logs full bodies only when CryptConfig.debug is set; otherwise level 1 keeps
        // logging minimal.
        loggingInterceptor.level = CryptConfig.debug ? 4 : 1;
        okHttpClientBuilder.a(loggingInterceptor);
        retrofitBuilder.callFactory = new OkHttpClient(okHttpClientBuilder);
        // A lenient Gson accepts JSON that a strict parser would reject, so slightly malformed
        // responses still convert.
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
        retrofitBuilder.converterFactories.add(converterFactory);
        Object api = retrofitBuilder.build().create(MapApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "buildNaverOpenApi().crea\u2026NaverOpenApi::class.java)");
        naverOpenApi = (MapApi) api;
    }

    /**
     * Builds a new client on every call. For example, urlSlice "member" gives the base URL
     * CryptConfig.baseUrl + "/member/". The trailing slash is needed so relative endpoint paths
     * resolve under the slice.
     */
    public final Retrofit createClient(Context context, String urlSlice) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        CryptConfig config = CryptConfig.instance;
        String url = CryptConfig.baseUrl + "/" + urlSlice + "/";
        retrofitBuilder.baseUrl(url);
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        okHttpClientBuilder.b(30L, unit);
        okHttpClientBuilder.c(30L, unit);
        okHttpClientBuilder.z = Util.checkDuration("timeout", 30L, unit);

        HttpLoggingInterceptor networkInterceptor = new HttpLoggingInterceptor(null, 1, null);
        networkInterceptor.level = CryptConfig.debug ? 4 : 1;

        // Interceptors run in the order they are added: logging, then request encryption, then the
        // two decode stages, then the connectivity and auth check.
        okHttpClientBuilder.a(networkInterceptor);
        okHttpClientBuilder.a(new EncryptRequestInterceptor());
        okHttpClientBuilder.a(new ResponseDecodeInterceptor(0));
        okHttpClientBuilder.a(new ResponseDecodeInterceptor(1));
        okHttpClientBuilder.a(new ConnectivityAuthInterceptor(context));
        retrofitBuilder.callFactory = new OkHttpClient(okHttpClientBuilder);
        GsonConverterFactory converterFactory = GsonConverterFactory.create(new GsonBuilder().setLenient().create());
        retrofitBuilder.converterFactories.add(converterFactory);

        return retrofitBuilder.build();
    }
}
