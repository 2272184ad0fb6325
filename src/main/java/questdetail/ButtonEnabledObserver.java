/*
 * Observer that enables the fragment's btnEst button while the observed Boolean is false and
 * disables it while it is true.
 */
package questdetail;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

public final class ButtonEnabledObserver implements Observer {
    public final QstDetailFragment fragment;

    public ButtonEnabledObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.getMBinding().btnEst.setEnabled(!((Boolean) obj).booleanValue());
    }
}
