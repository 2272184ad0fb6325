/*
 * Mirrors a Boolean loading flag from live data onto the phone auth fragment's loading dialog,
 * showing it while true and hiding it while false.
 */
package app.join.observers;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment;

public final class LoadingStateObserver<T> implements Observer {
    public final PhoneAuthFragment fragment;

    public LoadingStateObserver(PhoneAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Unboxing throws NullPointerException if the live data holds null.
        boolean isLoading = (Boolean) value;
        fragment.loadingDialog.setLoadingVisible(isLoading);
    }
}
