/*
 * Function reference to BellFragment.resultDeleteRequest that handles a popup's result Bundle. The
 * receiver passed to the constructor is the fragment, and invoke casts it back.
 */
package app.bell;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.bell.BellFragment;

import java.util.Objects;

import app.util2.IntentFactory;

public final class DeleteResultCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public DeleteResultCallback(Object p) {
        super(1, p, BellFragment.class, "resultDeleteRequest", "resultDeleteRequest(Landroid/os/Bundle;)V", 0);
    }

    // Deletes the selected notification once the dialog reports a positive result.
    @Override
    public final Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "p0");
        BellFragment fragment = (BellFragment) this.receiver;
        int noValue = BellFragment.NO_VALUE;
        Objects.requireNonNull(fragment);
        // Any result value other than "RESULT_POSITIVE", including null, leaves the list
        // unchanged.
        if (kotlin.jvm.internal.Intrinsics.areEqual(IntentFactory.getResultPopup(bundle), "RESULT_POSITIVE")) {
            BellViewModel viewModel = fragment.getViewModel();
            // The position is read from the fragment when the result arrives, so selectedPosition
            // must still hold the item that was chosen before the popup.
            int selectedPosition = fragment.selectedPosition;
            viewModel.onDelete(selectedPosition);
        }
        return kotlin.Unit.INSTANCE;
    }
}
