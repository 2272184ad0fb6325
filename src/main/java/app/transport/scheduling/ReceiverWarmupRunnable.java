package app.transport.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * Stateless, so the single shared INSTANCE can be run any number of times.
 */
public final class ReceiverWarmupRunnable implements Runnable {
    public static final ReceiverWarmupRunnable INSTANCE = new ReceiverWarmupRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        // Only reads the receiver's static field; the value is not used.
        int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
