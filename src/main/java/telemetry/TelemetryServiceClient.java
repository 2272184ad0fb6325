/*
 * Service client for the IClientTelemetryService interface. It keeps the options passed at
 * construction, supplies the service descriptor and start action, wraps bound binders in
 * TelemetryServiceProxy, and adds the options' api value to the Bundle from t() when that value is
 * set.
 */
package telemetry;

import a7.f_2;
import a7.s_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import z6.i_2;

public final class TelemetryServiceClient extends f_2 {

    public final s_2 options;

    public TelemetryServiceClient(Context context, Looper looper, a7.c_2 clientSettings, s_2 options, z6.c_2 connectionCallbacks, i_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = options;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder iBinder) {
        // A null binder yields no interface. An in-process binder of the proxy type is reused, and
        // any other binder is wrapped in a new TelemetryServiceProxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final x6.d_2[] r() {
        return n7.c_2.b;
    }

    @Override
    public final Bundle t() {
        s_2 options = this.options;
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String api = options.o;
        // With options.o null the returned bundle is empty; with a value set, the bundle holds
        // that string under the key api.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean y() {
        return true;
    }
}
