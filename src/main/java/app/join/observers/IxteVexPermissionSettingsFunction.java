/*
 * Acts as a reference to the fragment's resultPermissionSettings method; when the popup answer is
 * positive it opens the app settings screen.
 */
package app.join.observers;

import android.content.Context;
import android.os.Bundle;

import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import app.util2.IntentFactory;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IxteVexPermissionSettingsFunction extends FunctionReferenceImpl implements Function1 {
    public IxteVexPermissionSettingsFunction(Object obj) {
        super(1, obj, IxteVexFragment.class, "resultPermissionSettings", "resultPermissionSettings(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        String string = bundle.getString("RESULT_POPUP");
        // A null result fails the first check; the hash comparison only shortcuts, and equals
        // decides whether the result is RESULT_POSITIVE.
        if (string != null && string.hashCode() == 1210208219 && string.equals("RESULT_POSITIVE")) {
            Context context = fragment.requireContext();
            // The intent comes from IntentFactory and is started from the fragment's context;
            // requireContext throws if the fragment is detached.
            context.startActivity(IntentFactory.appSettingsIntent(context));
        }
        return Unit.INSTANCE;
    }
}
