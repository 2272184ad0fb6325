/*
 * Shows or hides the password-find loading dialog as each observed Boolean arrives. A null value
 * would fail to unbox. If the fragment's loadingDialog has not been set, an uninitialized-property
 * exception is thrown.
 */
package app.pwfind;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.sign.pwfind.PwFindFragment;
import kotlin.jvm.internal.Intrinsics;
import app.ui.viewer.LoadingDialog;

public final class PwFindLoadingObserver implements Observer {

	public final PwFindFragment fragment;

	@Override
	public final void onChanged(Object it) {
		boolean loading = (Boolean) it;
		LoadingDialog loadingDialog = fragment.loadingDialog;

		if (loadingDialog != null) {
			loadingDialog.setLoadingVisible(loading);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			// Never reached, as the call above always throws.
			throw null;
		}
	}

	public PwFindLoadingObserver(@NonNull PwFindFragment fragment) {
		this.fragment = fragment;
	}
}
