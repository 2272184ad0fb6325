/*
 * Passes each Boolean update from an observed value to the fragment's loading dialog through
 * setLoadingVisible.
 */
package app.history.protector;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.my.history.protector.UseHistoryFragment;

import app.ui.viewer.LoadingDialog;

public final class LoadingObserver<T>
    implements Observer<T> {

  public final UseHistoryFragment fragment;

  @Override
  public final void
      onChanged(Object value) {
    // Unboxing throws NullPointerException if a null value is emitted.
    boolean loading = (Boolean) value;
    LoadingDialog dialog =
        fragment.loadingDialog;
    // If the dialog has not been assigned yet, an uninitialized-property error naming
    // loadingDialog is raised instead of skipping the update.
    if (dialog == null) {
      kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
      throw null;
    }
    dialog.setLoadingVisible(loading);
  }

  public LoadingObserver(
      UseHistoryFragment fragment) {
    this.fragment = fragment;
  }
}
