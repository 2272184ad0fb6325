/*
 * Serves two buttons from one click listener, chosen by the action code fixed at construction.
 * Code 0 goes back through the activity's onBackPressed. Any other code opens a choice dialog with
 * the key "REQUEST_PHONE_CHANGE" and the phone-change confirmation message.
 */
package app.phone.change;

import android.view.View;

import app.ui.viewer.ChoiceDialog;
import kotlin.jvm.internal.Intrinsics;
import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;

public final class PhoneChangeClickListener implements View.OnClickListener {
    public final int action;
    public final PhoneChangeFragment fragment;

    public PhoneChangeClickListener(PhoneChangeFragment phoneChangeFragment, int action) {
        this.action = action;
        this.fragment = phoneChangeFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PhoneChangeFragment phoneChangeFragment = this.fragment;
        // Only 0 is matched explicitly, so any nonzero code, such as 1 or 5, opens the dialog.
        switch (action) {
            case 0:
                int backStable = PhoneChangeFragment.$stable;
                Intrinsics.checkNotNullParameter(phoneChangeFragment, "this$0");
                phoneChangeFragment.requireActivity().onBackPressed();
                break;
            default:
                int confirmStable = PhoneChangeFragment.$stable;
                Intrinsics.checkNotNullParameter(phoneChangeFragment, "this$0");
                ChoiceDialog.PopupDialogCompanion.getClass();
                // The optional arguments other than key and body are passed at their defaults.
                ChoiceDialog choiceDialog = ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_PHONE_CHANGE", null, phoneChangeFragment.getString(R.string.msg_phone_change_confirm), true, false, null, true, true, null, true, true, true);
                // The dialog is shown on the parent fragment manager under the tag "PopupDialog",
                // not on this fragment's child manager.
                choiceDialog.show(phoneChangeFragment.getParentFragmentManager(), "PopupDialog");
                break;
        }
    }
}
