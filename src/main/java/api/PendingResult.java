/*
 * Abstract result whose callers register a ResultCallback, and that callback receives only a
 * Status rather than the typed result R.
 */
package api;

import com.google.android.gms.common.api.Status;

public abstract class PendingResult<R extends Result> {
    public abstract void setResultCallback(ResultCallback resultCallback);

    public interface ResultCallback {
        void onResult(Status status);
    }
}
