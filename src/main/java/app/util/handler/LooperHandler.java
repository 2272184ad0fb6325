package app.util.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler tied to a given Looper, optionally with a Callback, adding nothing to Handler.
 */
public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
