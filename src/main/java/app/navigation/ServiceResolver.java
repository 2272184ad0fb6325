package app.navigation;

import android.content.Context;

import app.api.ApiClients;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ServiceResolver {
    // Builds the client for the given context and creates the requested service from it.
    public static <T> T resolve(ApiClients apiClients, Context context, String domain, Class<T> apiClass, String logMessage) {
        T o = apiClients.createClient(context, domain).create(apiClass);
        // Fails fast with logMessage as the label if create returns null, so callers never receive
        // a null service.
        Intrinsics.checkNotNullExpressionValue(o, logMessage);
        return o;
    }

    /** Same as the five-argument form, labelled with the service's name. */
    public static <T> T resolve(ApiClients apiClients, Context context, String domain, Class<T> apiClass) {
        return resolve(apiClients, context, domain, apiClass, apiClass.getName());
    }

    /** The client for the given URL slice, as ApiClients.build gives it. */
    public static Retrofit build(Context context, String domain) {
        return ApiClients.build(context, domain);
    }
}
