package app.selbetra;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment;

import vc.Intrinsics;

import zb.Unit;

/**
 * Bound reference to SelbeTraFragment.resultRefreshSelbeTra, used as a fragment result callback.
 */
public final class ResultRefreshHandler extends kc.FunctionReference implements jc.Function1 {
    public ResultRefreshHandler(Object obj) {
        // The name and JVM signature identify the target method for reflection and equality of
        // this reference.
        super(obj, SelbeTraFragment.class, "resultRefreshSelbeTra", "resultRefreshSelbeTra(Landroid/os/Bundle;)V");
    }

    @Override // jc.Function1
    public final Object invoke(Object obj) {
        // The bundle is checked for null but is otherwise ignored. Any fragment result just
        // refreshes the list.
        Intrinsics.h((Bundle) obj, "p0");
        SelbeTraFragment selbeTraFragment = (SelbeTraFragment) this.receiver;
        int i = SelbeTraFragment.ZERO_VALUE;
        selbeTraFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
