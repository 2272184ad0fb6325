/*
 * One object type serves several callback interfaces at once. Each instance holds an untyped
 * target and an int type, and each callback method casts the target to the class it expects. Only
 * f reads type; the other methods assume the instance was built with a target of their own kind,
 * and any other target fails with ClassCastException. The constructor takes the target first and
 * the type second, the reverse of the field order.
 */
package app.selbetra.addedit;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import na.d0_2;
import na.g0_2;

import p9.h0_2;
import p9.j0_2;

/**
 * The SDK callbacks (Crashlytics, Play Tasks, Firebase messaging topics, DataTransport event store)
 * that R8 had merged into FragmentCallbackDispatcher; library internals, kept out of the build.
 */
public final class SdkCallbackDispatcher implements n6.q_2.c_2,
        n6.q_2.a_2, n9.a_2, ha.a_2.a_3, z7.a_2, z7.h_2, ef.r_2.b_2 {
    /**
     * Picks the branch in f: 10 selects the report handling, and every other value selects the
     * task-forwarding branch.
     */
    public final int type;
    /**
     * Cast afresh in every callback, so it must match whichever interface the caller registered
     * this instance for.
     */
    public final Object target;

    @Override
    public final Object f(z7.i_2 task) {
        switch (this.type) {
            case 10:
                // Only checks the target for null; the report in this branch comes from the task,
                // not the target.
                Objects.requireNonNull((h0_2) this.target);
                boolean success;
                // When task.n() is true, task.j() is cast to the report type and its file handled
                // below. Otherwise the exception from task.i() is logged with the warning.
                if (task.n()) {
                    p9.x_2 report = (p9.x_2) task.j();
                    m9.e_2 logger = m9.e_2.a;
                    logger.b(android.support.v4.media.b_2.a("Crashlytics report successfully enqueued to DataTransport: ")
                            .append(report.c()).toString());
                    File file = report.b();
                    // The report file is deleted only after it has been enqueued successfully; a
                    // failed delete is logged but still counts as success.
                    if (file.delete()) {
                        logger.b(android.support.v4.media.b_2.a("Deleted report file: ").append(file.getPath()).toString());
                    } else {
                        logger.e(android.support.v4.media.b_2.a("Crashlytics could not delete report file: ")
                                .append(file.getPath()).toString(), null);
                    }
                    success = true;
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.i());
                    success = false;
                }
                // The boolean is returned boxed as the callback's Object result.
                return success;
            default:
                // For any type other than 10, the target is cast to z7.j_2. The finished task's
                // outcome is copied onto it: j() goes to d when n() is true, otherwise the
                // exception goes to c. This branch always returns null.
                z7.j_2 taskSource = (z7.j_2) this.target;
                ExecutorService executor = j0_2.a;
                if (task.n()) {
                    taskSource.d(task.j());
                } else {
                    // A failed task must carry an exception, and that exception is forwarded to
                    // the task source.
                    Exception exception = task.i();
                    Objects.requireNonNull(exception);
                    taskSource.c(exception);
                }
                return null;
        }
    }

    @Override
    public final void g(ha.b_2 value) {
        m9.c_2 crashlytics = (m9.c_2) this.target;
        Objects.requireNonNull(crashlytics);
        // Only the log line depends on the log level; the value below is stored either way.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // The callback argument's get() result is cast to m9.a_2 and stored through set on the
        // target's b field.
        crashlytics.b.set((m9.a_2) value.get());
    }

    @Override
    public final z7.i_2 h(Object o) {
        // In this callback, the target is a session id string and the argument is cast to g0_2.
        String sessionId = (String) target;
        g0_2 stateFlow = (g0_2) o;
        com.google.firebase.messaging.a_2 unused = FirebaseMessaging.o;
        Objects.requireNonNull(stateFlow);
        // e is called with a new d0_2 built from the literal "S" and the session id, and then g is
        // called. The task from e is what is returned, so callers wait on it rather than on g.
        z7.i_2<Void> task = stateFlow.e(new d0_2("S", sessionId));
        stateFlow.g();
        return task;
    }

    public SdkCallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object a(Object rows) {
        // The cursor is walked to its end but not closed here, so its owner stays responsible for
        // closing it.
        n6.q_2 store = (n6.q_2) target;
        Cursor cursor = (Cursor) rows;
        c6.b_2 encoding = n6.q_2.t;
        Objects.requireNonNull(store);
        // Every row read from the cursor is marked as having reached its maximum retries, with
        // column 0 as the id and column 1 as the value.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String value = cursor.getString(1);
            // One call is made per row, in cursor order. An empty cursor makes no calls and still
            // returns null.
            store.b(id, j6.c_2.a_2.MAX_RETRIES_REACHED, value);
        }
        return null;
    }

    /**
     * Passes the bundle as it is to d on the target's a field.
     */
    @Override
    public final void d(Bundle bundle) {
        ((l9.a_2) target).a.d(bundle);
    }
}
