/*
 * A function object bound to a HomeFragment that handles a Bundle result. When the result read
 * from the Bundle is RESULT_POSITIVE and the fragment still has a context, it opens the app's
 * settings screen; any other result does nothing.
 */
package app.protector.home;

import android.content.Context;
import android.os.Bundle;

import com.zalrinex.garnevan.ui.protector.home.HomeFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.util2.IntentFactory;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PermissionResultHandler extends FunctionReferenceImpl implements Function1 {
    public PermissionResultHandler(Object HomeFragment){
        // The arity 1 matches Function1, and the name and signature identify
        // resultPermissionSettings as the referenced method.
        super(1, HomeFragment, HomeFragment.class, "resultPermissionSettings", "resultPermissionSettings(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i_stateSt = HomeFragment.INITIAL_STATE;
        Objects.requireNonNull(homeFragment);
        if (Intrinsics.areEqual(IntentFactory.getResult(bundle), "RESULT_POSITIVE")) {
            Context context = homeFragment.getContext();
            if (context != null) {
                homeFragment.startActivity(IntentFactory.appSettingsIntent(context));
            }
        }
        return Unit.INSTANCE;
    }
}
