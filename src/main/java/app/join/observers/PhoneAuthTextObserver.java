/*
 * Writes each new string from the observed live data into the timer text of the phone auth form.
 */
package app.join.observers;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment;

import binding.PhoneAuthBinding;

public final class PhoneAuthTextObserver<T> implements Observer {
    public final PhoneAuthFragment fragment;

    public PhoneAuthTextObserver(PhoneAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        String str = (String) value;
        PhoneAuthFragment fragment = this.fragment;

        PhoneAuthBinding binding = (PhoneAuthBinding) fragment.getMBinding();
        // The value is shown as given, so any formatting of the remaining time must happen before
        // it is posted.
        binding.form.timerText.setText(str);
    }
}
