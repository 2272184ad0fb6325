package app.ixtevex.viewmodel;

import android.os.Bundle;

import app.util2.IntentFactory;

import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

// 차단 다이얼로그 결과
public final class BlockResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        // Handles the block dialog. A confirm blocks the author of the pending blockItem. A
        // dismiss clears that item.
        Bundle bundle = (Bundle) p1;
        Intrinsics.checkNotNullParameter(bundle, "p0");

        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        Objects.requireNonNull(fragment);

        String resultAction = IntentFactory.getResultPopup(bundle);

        if (Intrinsics.areEqual(resultAction, "RESULT_POSITIVE")) {

            IxteVexViewModel viewModel = fragment.getViewModel();
            ReviewItem.ContentItem item = fragment.blockItem;
            Objects.requireNonNull(viewModel);

            // A confirm with no pending item does nothing.
            if (item != null) {

                // The request is keyed on the review author's member number, not on the review
                // number.
                viewModel.onBlock(item);
            }
        } else if (Intrinsics.areEqual(resultAction, "RESULT_DISMISS")) {
            fragment.blockItem = null;
        }

        return Unit.INSTANCE;
    }

    public BlockResultHandler(Object receiver) {
        super(1, receiver, IxteVexFragment.class, "resultBlock", "resultBlock(Landroid/os/Bundle;)V", 0);
    }
}
