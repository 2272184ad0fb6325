/*
 * Binder proxy bound to the same IClientTelemetryService descriptor that TelemetryServiceClient
 * uses.
 */
package telemetry;

import android.os.IBinder;

public final class TelemetryServiceProxy extends k7.a_2 {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
