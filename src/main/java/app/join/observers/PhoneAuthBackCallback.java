package app.join.observers;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment;

import dialog.PopupDialog;
import dialog.PopupDialog.PopupDialogCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Back-press handler for phone authentication; it shows the same confirmation popup and request
 * key as the carer profile screen.
 */
public final class PhoneAuthBackCallback extends Lambda implements Function1 {
    public final PhoneAuthFragment fragment;

    public PhoneAuthBackCallback(PhoneAuthFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PopupDialogCompanion dialogCompanion = PopupDialog.companion;
        // The popup uses REQUEST_JOIN_BACK, so the handler registered for that key decides what a
        // positive answer does.
        PopupDialogCompanion.show$default("REQUEST_JOIN_BACK", null, this.fragment.getString(R.string.msg_join_back),
                false, false, this.fragment.getString(R.string.no),
                false, false, 4058)
                .g0(this.fragment.l(), "PopupDialog");
        return Unit.INSTANCE;
    }
}
