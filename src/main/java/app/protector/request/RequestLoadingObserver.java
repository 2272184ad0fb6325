/*
 * Shows or hides the request screen's loading dialog to match each Boolean value delivered by the
 * observed LiveData.
 */
package app.protector.request;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.quest.request.RequestFragment;

import app.ui.viewer.LoadingDialog;

public final class RequestLoadingObserver implements Observer {

    public final RequestFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        // Unboxing throws NullPointerException if the delivered value is null.
        final boolean booleanValue = ((Boolean)o);
        final LoadingDialog requestLoadingDialog = this.fragment.loadingDialog;
        // If the fragment's loadingDialog was never assigned, this throws
        // UninitializedPropertyAccessException naming loadingDialog. The dialog must therefore
        // exist before the first value arrives.
        if (requestLoadingDialog != null) {
            requestLoadingDialog.setLoadingVisible(booleanValue);
        }
        else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }

    public RequestLoadingObserver(RequestFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
