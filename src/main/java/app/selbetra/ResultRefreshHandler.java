/*
 * Wraps SelbeTraFragment's refresh as a one-argument function so it can be passed where a Bundle
 * callback is expected. Invoking it ignores the Bundle's contents, asks the fragment's view model
 * to refresh, and returns Unit.
 */
package app.selbetra;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Bound reference to SelbeTraFragment.resultRefreshSelbeTra, used as a fragment result callback.
 */
public final class ResultRefreshHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public ResultRefreshHandler(Object obj) {
        super(1, obj, SelbeTraFragment.class, "resultRefreshSelbeTra", "resultRefreshSelbeTra(Landroid/os/Bundle;)V", 0);
    }

    @Override // jc.Function1
    public final Object invoke(Object obj) {
        // A null Bundle throws before any refresh happens.
        Intrinsics.checkNotNullParameter((Bundle) obj, "p0");
        SelbeTraFragment selbeTraFragment = (SelbeTraFragment) this.receiver;
        int i = SelbeTraFragment.ZERO_VALUE;
        selbeTraFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
