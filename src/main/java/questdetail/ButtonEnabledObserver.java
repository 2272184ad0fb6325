package questdetail;

import androidx.lifecycle.i0_2;

import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

public final class ButtonEnabledObserver<T> implements i0_2 {
    public final QstDetailFragment fragment;

    public ButtonEnabledObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void a(Object obj) {
        // Inverted: the button is disabled while the flag is true and enabled while it is false.
        QstDetailFragment.getBinding(this.fragment).btnEst.setEnabled(!((Boolean) obj).booleanValue());
    }
}
