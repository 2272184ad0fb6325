/*
 * Shows or hides the fragment's loading dialog whenever the observed Boolean LiveData emits.
 */
package app.pwchange;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.my.pw.PwChangeFragment;

/**
 * <p>description： 加载的视图层
 */
public final class LoadingObserver<T> implements Observer<Boolean> {

    public final PwChangeFragment fragment;

    public LoadingObserver(PwChangeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(@Nullable Boolean visible) {
        // The emitted value is handed to the dialog unchanged.
        fragment.loadingDialog.setLoadingVisible(visible);
    }
}
