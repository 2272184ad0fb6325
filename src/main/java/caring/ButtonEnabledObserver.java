/*
 * Keeps the fragment's action button enabled only while the observed flag is false, and disables
 * it once the flag turns true.
 */
package caring;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;

public final class ButtonEnabledObserver<T> implements Observer {
    public final CarIngFragment this$0;

    public ButtonEnabledObserver(CarIngFragment carIngFragment) {
        this.this$0 = carIngFragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean finished = (Boolean) o;
        // A null value throws NullPointerException here when it is unboxed.
        this.this$0.getRequireBinding().actionButton.setEnabled(!finished.booleanValue());
    }
}
