/*
 * Runs when back is pressed on the phone auth screen and shows a choice popup asking whether to
 * abandon joining, instead of leaving at once.
 */
package app.join.observers;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment;

import app.ui.viewer.ChoiceDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneAuthBackCallback extends Lambda implements Function1 {
    public final PhoneAuthFragment fragment;

    public PhoneAuthBackCallback(PhoneAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Built the same way as the carer screen's popup: request key REQUEST_JOIN_BACK, no title,
        // the join-back message and the no label, shown under tag PopupDialog in the parent
        // fragment manager.
        ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_JOIN_BACK", null, this.fragment.getString(R.string.msg_join_back),
                true, false, this.fragment.getString(R.string.no),
                true, true, null, true, true, true)
                .show(this.fragment.getParentFragmentManager(), "PopupDialog");
        return Unit.INSTANCE;
    }
}
