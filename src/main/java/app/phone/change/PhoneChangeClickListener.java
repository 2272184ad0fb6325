package app.phone.change;

import android.view.View;

import app.ui.viewer.ChoiceDialog;
import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.my.phone.PhoneChangeFragment;

/**
 * One click listener class for two buttons; action selects the behaviour.
 */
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
        switch (action) {
            // Action 0 is the back button and forwards to the host's back handling.
            case 0:
                int backStable = PhoneChangeFragment.$stable;
                vc.h_2.h(phoneChangeFragment, "this$0");
                phoneChangeFragment.S().onBackPressed();
                break;
            // Any other action opens the confirm popup; its answer comes back under the request
            // key "REQUEST_PHONE_CHANGE".
            default:
                int confirmStable = PhoneChangeFragment.$stable;
                vc.h_2.h(phoneChangeFragment, "this$0");
                ChoiceDialog.Companion.getClass();
                // 4090 is a mask of the optional arguments left at their defaults.
                ChoiceDialog choiceDialog = ChoiceDialog.PopupDialogCompanion.newInstance("REQUEST_PHONE_CHANGE", null, phoneChangeFragment.p(R.string.msg_phone_change_confirm), false, false, null, false, false, 4090);
                choiceDialog.g0(phoneChangeFragment.l(), "PopupDialog");
                break;
        }
    }
}
