/*
 * Intercepts the back button on the protector profile step through an OnBackPressedCallback and
 * asks whether to leave joining. invoke returns Unit and does nothing else.
 */
package app.join.observers;

import androidx.activity.OnBackPressedCallback;

import app.ui.viewer.ChoiceDialog;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProtectorBackCallback extends Lambda implements Function1
{
    public final ProtectorProfileFragment protectorProfileFragment;

    public ProtectorBackCallback(final ProtectorProfileFragment protectorProfileFragment) {
        super(1);
        this.protectorProfileFragment = protectorProfileFragment;
    }

    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback)o, "$this$addCallback");
        // The dialog goes to the parent fragment manager under tag PopupDialog and reports under
        // REQUEST_JOIN_BACK, which ProtectorResultHandler's resultJoinBack reads as a result
        // bundle.
        ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_JOIN_BACK", null, this.protectorProfileFragment.getString(R.string.msg_join_back), true, false, this.protectorProfileFragment.getString(R.string.no), true, true, null, true, true, true).show(this.protectorProfileFragment.getParentFragmentManager(), "PopupDialog");
        return Unit.INSTANCE;
    }
}
