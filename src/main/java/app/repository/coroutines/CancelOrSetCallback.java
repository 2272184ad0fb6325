package app.repository.coroutines;

import java.util.concurrent.ScheduledFuture;

/**
 * One callback class serves two roles, chosen by kind when it is constructed. Target must match
 * kind: the receiver for 0, a ScheduledFuture otherwise.
 */
public final class CancelOrSetCallback implements z7.d_2 {
    public final int kind;
    public final Object target;

    // kind 0 hands the task's string result to the target; any other kind cancels the scheduled future
    @Override
    public final void a(z7.i_2 task) {
        switch (kind) {
            case 0:
                {
                    ze.u_2 receiver = (ze.o_2) this.target;
                    String value = (String) task.j();
                    // A null task result is passed on as an empty string, so the receiver never
                    // gets null.
                    receiver.o(value == null ? "" : value);
                    return;
                }
            default:
                {
                    ((ScheduledFuture) this.target).cancel(false);
                    return;
                }
        }
    }

    public CancelOrSetCallback(Object obj, int index1) {
        this.kind = index1;
        this.target = obj;
    }
}
