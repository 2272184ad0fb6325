/*
 * Factory whose b method casts the options argument to s_2 and returns a TelemetryServiceClient
 * built from the context, looper, settings, options and callbacks.
 */
package telemetry;

import a7.s_2;

import android.content.Context;
import android.os.Looper;

import z6.i_2;

 public final class TelemetryClientFactory extends y6.a_2.a_3 {
        
        @Override
        public final y6.a_2.f_2 b(Context context, Looper looper, a7.c_2 clientSettings, Object obj, z6.c_2 connectionCallbacks, i_2 connectionFailedListener) {
            s_2 options = (s_2) obj;
            return new TelemetryServiceClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
        }
    }
