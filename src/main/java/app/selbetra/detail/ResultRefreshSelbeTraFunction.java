package app.selbetra.detail;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment;

import core.Unit;

import functions.Function1;

import internal.Intrinsics;

import reference.FunctionReference;

/**
 * Function reference to the fragment's resultRefreshSelbeTra. Any result bundle reloads the view
 * model, whatever it contains.
 */
public final class ResultRefreshSelbeTraFunction extends FunctionReference implements Function1 {
    public ResultRefreshSelbeTraFunction(Object receiver) {
        super(receiver, SelbeTraDetailFragment.class, "resultRefreshSelbeTra", "resultRefreshSelbeTra(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
        // The bundle must be non-null, but its contents are never read.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SelbeTraDetailFragment selbeTraDetailFragment = (SelbeTraDetailFragment) this.receiver;
        int i = SelbeTraDetailFragment.DEFAULT_ARG;
        selbeTraDetailFragment.getViewModel().onLoad();
    }
}
