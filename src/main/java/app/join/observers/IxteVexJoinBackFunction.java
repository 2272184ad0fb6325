package app.join.observers;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import helper.IntentFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IxteVexJoinBackFunction extends kc.h_2 implements Function1 {
    public IxteVexJoinBackFunction(Object obj) {
        super(obj, IxteVexFragment.class, "resultJoinBack", "resultJoinBack(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        IxteVexFragment fragment = (IxteVexFragment) this.p;
        // Only a positive answer resets the form and leaves; any other answer keeps the user on
        // the screen.
        if (Intrinsics.areEqual(IntentFactory.getPopupResult(bundle), "RESULT_POSITIVE")) {
            // The form is reset before navigating up, so a later visit starts from an empty form.
            fragment.getProfileViewModel().reset();
            g1.m_2 findNavController = androidx.activity.n_2.l(fragment);
            findNavController.n();
        }
        return Unit.INSTANCE;
    }
}
