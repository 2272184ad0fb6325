/*
 * Bridges the completion of a Tasks API Task<String> into one of two actions, chosen by the kind
 * field. It either completes a CompletableDeferred or cancels a ScheduledFuture.
 */
package app.repository.coroutines;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CompletableDeferred;

public final class CancelOrSetCallback implements OnCompleteListener<String> {
    public final int kind;
    public final Object target;

    // kind 0 hands the task's string result to the target; any other kind cancels the scheduled future
    @Override
    public final void onComplete(Task<String> task) {
        switch (kind) {
            case 0:
                {
                    CompletableDeferred<String> receiver = (CompletableDeferred<String>) this.target;
                    if (!task.isSuccessful()) {
                        Exception error = task.getException();
                        // A failed task that has no exception still fails the deferred, using a
                        // CancellationException, so this branch always completes the deferred.
                        receiver.completeExceptionally(error != null ? error : new CancellationException("Task was cancelled"));
                        return;
                    }
                    String value = task.getResult();
                    // A null result is delivered as an empty string.
                    receiver.complete(value == null ? "" : value);
                    return;
                }
            // Passing false lets a run already in progress finish instead of being interrupted.
            default:
                {
                    ((ScheduledFuture) this.target).cancel(false);
                    return;
                }
        }
    }

    /**
     * The target type must match kind: a CompletableDeferred for 0 and a ScheduledFuture for any
     * other value, or onComplete throws ClassCastException.
     */
    public CancelOrSetCallback(Object obj, int index1) {
        this.kind = index1;
        this.target = obj;
    }
}
