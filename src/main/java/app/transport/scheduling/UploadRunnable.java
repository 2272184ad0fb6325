/*
 * Runs one upload attempt for a context. It first passes a b0.b_2 action built from the uploader's
 * c to f.g, then checks the device's active network. With no connected network it queues a
 * RetryUploadAction through f.g; otherwise it calls uploader.a with the context and attempt. If an
 * o6.a_2 is thrown on the way, it passes attempt + 1 to uploader.d.a directly.
 */
package app.transport.scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import f6.s_2;

import java.util.Objects;

public final class UploadRunnable implements Runnable {
    public final int attempt;
    public final Runnable callback;
    public final s_2 context;
    public final Uploader uploader;

    public UploadRunnable(Uploader uploader, s_2 context, int attempt, Runnable runnable) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
        this.callback = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Uploader uploader = this.uploader;
        s_2 context = this.context;
        int attempt = this.attempt;
        Runnable callback = this.callback;
        Objects.requireNonNull(uploader);
        try {
            o6.b_2 guard = uploader.f;
            n6.d_2 eventStore = uploader.c;
            Objects.requireNonNull(eventStore);
            guard.g(new b0.b_2(eventStore, 7));
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // Without a connected network the upload is rescheduled for the next attempt.
            if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                uploader.f.g(new RetryUploadAction(uploader, context, attempt));
            } else {
                uploader.a(context, attempt);
            }
        } catch (o6.a_2 e) {
            uploader.d.a(context, attempt + 1);
        } finally {
            // The callback runs after success, a retry or a caught failure alike, and also when
            // some other exception escapes.
            callback.run();
        }
    }
}
