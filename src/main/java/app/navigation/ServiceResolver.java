package app.navigation;

import android.content.Context;

import app.api.ApiClients;

import internal.Intrinsics;

public final class ServiceResolver {
    // Builds the client for the given context and creates the requested service from it.
    public static Object resolve(ApiClients apiClients, Context context, String domain, Class apiClass, String logMessage) {
        Object o = apiClients.createClient(context, domain).create(apiClass);
        // Fails fast with logMessage as the label if create returns null, so callers never receive
        // a null service.
        Intrinsics.checkNotNullExpressionValue(o, logMessage);
        return o;
    }
}
