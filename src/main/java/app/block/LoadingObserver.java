/*
 * Forwards each Boolean from an observed LiveData to the fragment's loading dialog, showing or
 * hiding it.
 */
package app.block;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.my.block.BlockFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver<T> implements Observer {

	public final BlockFragment fragment;

	public LoadingObserver(BlockFragment blockFragment) {
		this.fragment = blockFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		// Unboxing assumes the observed value is never null; a null would throw
		// NullPointerException.
		boolean booleanValue = ((Boolean) obj).booleanValue();
		LoadingDialog loadingDialog = this.fragment.loadingDialog;
		if (loadingDialog != null) {
			loadingDialog.setLoadingVisible(booleanValue);
		} else {
			// loadingDialog must be assigned before any value arrives. Otherwise this throws
			// UninitializedPropertyAccessException, and the throw null after it is never reached.
			Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
			throw null;
		}
	}
}
