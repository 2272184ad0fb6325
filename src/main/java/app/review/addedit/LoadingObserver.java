/*
 * Mirrors a Boolean loading flag onto the fragment's loading dialog, reading the dialog from the
 * fragment on each change and showing or hiding it to match.
 */
package app.review.addedit;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;
import com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditFragment;

public final class LoadingObserver implements Observer<Boolean> {
    public final ReviewAddEditFragment fragment;

    public LoadingObserver(ReviewAddEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean isLoading) {
        LoadingDialog loadingDialog = fragment.loadingDialog;
        loadingDialog.setLoadingVisible(isLoading);
    }
}
