package app.protector.home;

import android.content.Context;
import android.os.Bundle;

import com.zalrinex.garnevan.ui.protector.home.HomeFragment;

import core.Unit;

import functions.Function1;

import intents.IntentFactory;

import references.FunctionReference;

import runtime.Intrinsics;

import java.util.Objects;

/**
 * Receives the permission dialog's result and opens the app's system settings page only on a
 * positive answer.
 */
public final class PermissionResultHandler extends FunctionReference implements Function1 {
    public PermissionResultHandler(Object HomeFragment){
        super(HomeFragment, HomeFragment.class, "resultPermissionSettings", "resultPermissionSettings(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i_stateSt = HomeFragment.INITIAL_STATE;
        Objects.requireNonNull(homeFragment);
        if (Intrinsics.areEqual(IntentFactory.getResult(bundle), "RESULT_POSITIVE")) {
            // getContext can be null once the fragment is detached, in which case nothing is
            // started.
            Context context = homeFragment.getContext();
            if (context != null) {
                homeFragment.startActivity(IntentFactory.createAppSettingsIntent(context));
            }
        }
        return Unit.INSTANCE;
    }
}
