/*
 * Disables the app bar action button while the observed Boolean is true and enables it when false;
 * a null value fails when it is unboxed.
 */
package caring2;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment;

public final class PayButtonObserver<T> implements Observer<T> {
    public final CarIngFragment fragment;

    public PayButtonObserver(CarIngFragment carIngFragment) {
        this.fragment = carIngFragment;
    }

    @Override
    public final void onChanged(T t) {
        boolean booleanValue = (Boolean) t;
        CarIngFragment.getBinding(this.fragment).appbar.actionButton.setEnabled(!booleanValue);
    }
}
