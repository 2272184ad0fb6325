/*
 * Observer that sets the paid button's clickability, enabled look and label from each PaidProcess
 * value.
 */
package app.care.completed;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.PaidProcess;
import com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaFragment;
import com.google.android.material.button.MaterialButton;

public final class RalnoLiaPaidObserver<T> implements Observer<T> {
    public final RalnoLiaFragment fragment;

    public RalnoLiaPaidObserver(RalnoLiaFragment ralnoLiaFragment) {
        fragment = ralnoLiaFragment;
    }

    @Override
    public final void onChanged(T t) {
        PaidProcess paidProcess = (PaidProcess) t;
        MaterialButton btnAccept = RalnoLiaFragment.getBinding(fragment).btnPaid;

        // Only REQUEST_BEFORE_ACCEPT makes the button clickable; for ACCEPT_BEFORE_PAID, PAID and
        // AUTO_PAID it stays enabled but ignores taps.
        btnAccept.setClickable(paidProcess != null && paidProcess == PaidProcess.REQUEST_BEFORE_ACCEPT);
        // Disabled for null and BEFORE_REQUEST; for example, BEFORE_REQUEST gives a disabled,
        // unclickable button that is still labelled paid_accept.
        btnAccept.setEnabled(!(paidProcess == null || paidProcess == PaidProcess.BEFORE_REQUEST));

        String sText;
        if (paidProcess != null) {
            int i = R.string.paid_accept;
            switch (paidProcess) {
                case BEFORE_REQUEST:
                case REQUEST_BEFORE_ACCEPT:
                    break;
                case ACCEPT_BEFORE_PAID:
                case PAID:
                case AUTO_PAID:
                    i = R.string.accept_completed;
                    break;
                default:
                    // Reached only for an enum constant not listed above, and it throws.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            sText = this.fragment.getString(i);
        } else {
            // A null process clears the label.
            sText = null;
        }
        btnAccept.setText(sText);
    }
}
