/*
 * Pending result that already holds its value: the constructor stores it with an unchecked cast to
 * R and passes no client to the base class.
 */
package api;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ImmediatePendingResult<R extends Result> extends BasePendingResult<R> {
    public final R result;

    public ImmediatePendingResult(Result result) {
        super((GoogleApiClient) null);
        this.result = (R) result;
    }

    /**
     * Ignores the given status and returns the stored result, so a failure path yields the same
     * object as success.
     */
    @Override
    public final R createFailedResult(Status status) {
        return this.result;
    }
}
