/*
 * Telemetry API client. It sends data by building a call, pairing it with a new
 * TaskCompletionSource and posting the request to the API manager's handler, and the caller gets
 * back a Task from that completion source. The static block creates the shared API descriptor and
 * the client factory once.
 */
package telemetry;

import a7.r_2;
import a7.s_2;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

import z6.d0_2;
import z6.h0_2;
import z6.k_2;
import z6.l0_2;

public final class ClientTelemetry extends y6.c_2<s_2> {

    public static final TelemetryClientFactory builder;
    public static final y6.a_2<s_2> api;

    static {
        y6.a_2.g_2 clientKey = new y6.a_2.g_2<>();
        builder = new TelemetryClientFactory();
        // The descriptor combines the name ClientTelemetry.API, the factory that builds
        // TelemetryServiceClient, and a fresh client key.
        api = new y6.a_2<>("ClientTelemetry.API", builder, clientKey);
    }

    public ClientTelemetry(Context context) {
        super(context, api, s_2.p, y6.c_2.a_2.c);
    }

    public final Task<Void> sendTelemetryData(r_2 data) {
        k_2.a_2 callBuilder = new k_2.a_2<>();
        x6.d_2[] features = callBuilder.c = new x6.d_2[]{n7.c_2.a};
        callBuilder.b = false;
        callBuilder.a = new pa.c_2(data);
        h0_2 call = new h0_2(callBuilder, features, false);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        z6.d_2 manager = this.j;
        // Fails fast if the manager field is null, before any request is posted.
        Objects.requireNonNull(manager);
        l0_2 request = new l0_2<>(call, taskCompletionSource, this.i);
        // Hands the call to the API manager's handler thread
        Handler handler = manager.n;
        handler.sendMessage(handler.obtainMessage(4, new d0_2(request, manager.i.get(), this)));
        return taskCompletionSource.a;
    }

}
