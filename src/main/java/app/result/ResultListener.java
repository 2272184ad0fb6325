/*
 * Forwards each fragment result's bundle to the function stored as the second element of the pair.
 */
package app.result;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Hands a fragment result to the handler that IntentFactory.observeResults paired with its key.
 */
public final class ResultListener implements FragmentResultListener {
    public final Pair pair;
    public final int kind;

    public ResultListener(Pair pair, int kind) {
        this.pair = pair;
        this.kind = kind;
    }

    /**
     * The request key is ignored, so the right handler runs only if this listener was registered
     * under the pair's key. The second element must be a Function1, or the cast fails.
     */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        ((Function1) pair.getSecond()).invoke(result);
    }
}
