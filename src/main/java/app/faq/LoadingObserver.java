/*
 * Mirrors a Boolean loading flag onto the fragment's loading dialog, and throws if the dialog has
 * not been set yet.
 */
package app.faq;



import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.my.faq.FaqFragment;

public final class LoadingObserver<T> implements androidx.lifecycle.Observer {

	public final FaqFragment fragment;

	public LoadingObserver(FaqFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public void onChanged(Object obj) {
		// Auto-unboxing throws NullPointerException if the observed value is null.
		boolean booleanValue = (Boolean) obj;

		LoadingDialog loadingDialog = fragment.loadingDialog;

		if (loadingDialog != null) {
			loadingDialog.setLoadingVisible(booleanValue);
		} else {
			// Throws Kotlin's UninitializedPropertyAccessException, so the following throw is
			// never reached.
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			throw null;
		}
	}
}
