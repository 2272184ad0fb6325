/*
 * Adapts a Bundle callback to the fragment's refresh handling. The untyped invoke casts its
 * argument to Bundle and returns Unit. The typed invoke rejects a null bundle, then asks the
 * fragment's view model to load again.
 */
package app.selbetra.detail;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.carer.selbetra.detail.SelbeTraDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the fragment's resultRefreshSelbeTra. Any result bundle reloads the view
 * model, whatever it contains.
 */
public final class ResultRefreshSelbeTraFunction extends FunctionReferenceImpl implements Function1 {
    public ResultRefreshSelbeTraFunction(Object receiver) {
        // Arity 1 and the JVM signature identify the fragment method this object stands for.
        super(1, receiver, SelbeTraDetailFragment.class, "resultRefreshSelbeTra", "resultRefreshSelbeTra(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Bundle fails here with a ClassCastException.
        invoke((Bundle) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SelbeTraDetailFragment selbeTraDetailFragment = (SelbeTraDetailFragment) this.receiver;
        int i = SelbeTraDetailFragment.DEFAULT_ARG;
        selbeTraDetailFragment.getViewModel().onLoad();
    }
}
