/*
 * Bound method reference to the protector profile fragment's resultJoinBack, called with the
 * leave-join dialog's result bundle. On a RESULT_POSITIVE answer, read with getResultPopup, the
 * account forms are cleared first and then the fragment's nav controller pops its back stack; any
 * other answer does nothing.
 */
package app.join.observers;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment;

import androidx.navigation.fragment.FragmentKt;
import app.util2.IntentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class ProtectorResultHandler extends FunctionReference implements Function1 {
    public ProtectorResultHandler(Object receiver) {
        super(1, receiver, ProtectorProfileFragment.class, "resultJoinBack", "resultJoinBack(Landroid/os/Bundle;)V", 0);
    }

    public final Object invoke(Object o) {
        Bundle p0 = (Bundle) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        ProtectorProfileFragment fragment = (ProtectorProfileFragment) this.receiver;
        int index = ProtectorProfileFragment.DEFAULT_INDEX;
        // Leaves the join flow once the user confirms the dialog
        if (Intrinsics.areEqual(IntentFactory.getResultPopup(p0), "RESULT_POSITIVE")) {
            // The forms are cleared before the pop, so they are already empty when this screen
            // leaves the back stack.
            fragment.getJoinViewModel().clearAccountForms();
            FragmentKt.findNavController(fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
