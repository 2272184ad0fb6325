/*
 * Handles the result bundle of the permission-settings popup on the SelbeTra add/edit screen,
 * bound to the fragment given as receiver. A positive answer opens the app's settings screen.
 */
package app.selbetra.addedit;

import android.content.Context;
import android.os.Bundle;

import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment;

import java.util.Objects;

import app.util2.IntentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionSettingsResultHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        Bundle bundle = (Bundle) value;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        SelbeTraAddEditFragment fragment = (SelbeTraAddEditFragment) this.receiver;
        int zeroValue = SelbeTraAddEditFragment.ZERO_VALUE;
        Objects.requireNonNull(fragment);
        // Only RESULT_POSITIVE acts. Any other answer, or a fragment with no context because it is
        // detached, does nothing.
        if (Intrinsics.areEqual(IntentFactory.getResultPopup(bundle), "RESULT_POSITIVE")) {
            Context context = fragment.getContext();
            if (context != null) {
                fragment.startActivity(IntentFactory.appSettingsIntent(context));
            }
        }
        return Unit.INSTANCE;
    }

    public PermissionSettingsResultHandler(Object receiver) {
        // Arity 1, the owner class, and the name and signature given here describe the fragment
        // method this reference stands for.
        super(1, receiver, SelbeTraAddEditFragment.class, "resultPermissionSettings", "resultPermissionSettings(Landroid/os/Bundle;)V", 0);
    }
}
