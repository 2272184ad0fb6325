/*
 * Runs as the body of an OnBackPressedCallback on the member type step: each back press opens the
 * leave-join question instead of going back, and invoke always returns Unit.
 */
package app.join.observers;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.MemTypeFragment;

import androidx.activity.OnBackPressedCallback;
import app.ui.viewer.ChoiceDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemTypeBackCallback extends Lambda implements Function1
{
    public final MemTypeFragment memTypeFragment;

    public MemTypeBackCallback(final MemTypeFragment memTypeFragment) {
        super(1);
        this.memTypeFragment = memTypeFragment;
    }

    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback)o, "$this$addCallback");
        // The question is shown on the parent fragment manager with tag PopupDialog and answers
        // under REQUEST_JOIN_BACK; the decision to leave is made by whatever handles that answer,
        // not here.
        ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_JOIN_BACK", null, this.memTypeFragment.getString(R.string.msg_join_back), true, false, this.memTypeFragment.getString(R.string.no), true, true, null, true, true, true).show(this.memTypeFragment.getParentFragmentManager(), "PopupDialog");
        return Unit.INSTANCE;
    }
}
