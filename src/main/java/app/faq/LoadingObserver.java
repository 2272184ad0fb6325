package app.faq;

import androidx.lifecycle.i0_2;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.my.faq.FaqFragment;

/**
 * Shows or hides the loading dialog from a Boolean LiveData value.
 */
public final class LoadingObserver<T> implements i0_2 {

	public final FaqFragment fragment;

	public LoadingObserver(FaqFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public void a(Object obj) {
		boolean booleanValue = (Boolean) obj;

		LoadingDialog loadingDialog = fragment.loadingDialog;

		// The dialog must be set before the first value arrives; otherwise an
		// uninitialized-property error is thrown.
		if (loadingDialog != null) {
			loadingDialog.setLoadingVisible(booleanValue);
		} else {
			vc.h_2.w("loadingDialog");
			throw null;
		}
	}
}
