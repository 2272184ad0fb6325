/*
 * Deprecated client base that keeps a process-wide set of live instances and re-exports the
 * internal connection callbacks under its own nested names.
 */
package api;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import javax.annotation.concurrent.GuardedBy;

@Deprecated
public abstract class GoogleApiClient {
    /**
     * The set is backed by a WeakHashMap, so a client drops out once nothing else references it;
     * the set is not synchronized by itself.
     */
    @GuardedBy("sAllClients")
    public static final Set<GoogleApiClient> allClients = Collections.newSetFromMap(new WeakHashMap<>());

    @Deprecated
    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    @Deprecated
    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }

    /**
     * Throws unless a subclass overrides it.
     */
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }
}
