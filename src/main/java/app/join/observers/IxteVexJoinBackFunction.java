/*
 * Acts as a reference to the fragment's resultJoinBack method and handles the answer to the
 * join-back popup. A positive answer clears the account forms and leaves the screen; any other
 * answer keeps the user on it.
 */
package app.join.observers;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import app.util2.IntentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IxteVexJoinBackFunction extends FunctionReferenceImpl implements Function1 {
    public IxteVexJoinBackFunction(Object obj) {
        super(1, obj, IxteVexFragment.class, "resultJoinBack", "resultJoinBack(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        // Intrinsics.areEqual compares without throwing on null, so only a result equal to
        // RESULT_POSITIVE acts.
        if (Intrinsics.areEqual(IntentFactory.getResultPopup(bundle), "RESULT_POSITIVE")) {
            // The account forms are cleared first, then a single entry is popped off the
            // fragment's navigation back stack.
            fragment.getProfileViewModel().clearAccountForms();
            NavController findNavController = FragmentKt.findNavController(fragment);
            findNavController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
