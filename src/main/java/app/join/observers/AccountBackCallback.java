/*
 * Shows the confirm-leave dialog when the back button is pressed on the account step of joining.
 * The instance is the body of an OnBackPressedCallback, so invoke runs once for each back press
 * and always returns Unit.
 */
package app.join.observers;

import androidx.activity.OnBackPressedCallback;

import app.ui.viewer.ChoiceDialog;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.AccountFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountBackCallback extends Lambda implements Function1
{
    public final AccountFragment accountFragment;

    public AccountBackCallback(final AccountFragment accountFragment) {
        super(1);
        this.accountFragment = accountFragment;
    }

    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback)o, "$this$addCallback");
        // The dialog reports its answer under the request key REQUEST_JOIN_BACK on the parent
        // fragment manager. This callback only shows the dialog and never leaves the screen
        // itself.
        ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_JOIN_BACK", null, this.accountFragment.getString(R.string.msg_join_back), true, false, this.accountFragment.getString(R.string.no), true, true, null, true, true, true).show(this.accountFragment.getParentFragmentManager(), "PopupDialog");
        return Unit.INSTANCE;
    }
}
