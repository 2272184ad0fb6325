/*
 * Shows or hides the fragment's loading dialog each time the observed value changes. The value
 * must be a non-null Boolean. If the fragment's loadingDialog has not been set yet, an
 * uninitialized-property exception is thrown instead.
 */
package app.paid.history;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.my.paid.history.PaidHistoryFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.viewer.LoadingDialog;

public final class PaidHistoryLoadingObserver<T> implements Observer<T> {

	public final PaidHistoryFragment fragment;

	@Override
	public final void onChanged(Object isLoading) {
		boolean loading = (Boolean) isLoading;
		LoadingDialog loadingDialog = fragment.loadingDialog;

		if (loadingDialog != null) {
			loadingDialog.setLoadingVisible(loading);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			// Never reached, because the call above always throws.
			throw null;
		}
	}

	public PaidHistoryLoadingObserver(@NonNull PaidHistoryFragment fragment) {
		this.fragment = fragment;
	}
}
