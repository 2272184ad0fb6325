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

// 리뷰 삭제 확인
public final class DeleteResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        Intrinsics.checkNotNullParameter(bundle, "p0");

        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        Objects.requireNonNull(fragment);

        String resultAction = IntentFactory.getResultPopup(bundle);

        if (Intrinsics.areEqual(resultAction, "RESULT_POSITIVE")) {

            IxteVexViewModel viewModel = fragment.getViewModel();
            ReviewItem.ContentItem item = fragment.deleteItem;
            Objects.requireNonNull(viewModel);

            // A confirm with no pending item does nothing.
            if (item != null) {
                // The success step receives the deleted item, so the view model can act on that
                // same row.
                viewModel.onDelete(item);

            }

        } else if (Intrinsics.areEqual(resultAction, "RESULT_DISMISS")) {
            fragment.deleteItem = null;
        }
        return Unit.INSTANCE;
    }

    public DeleteResultHandler(Object receiver) {
        super(1, receiver, IxteVexFragment.class, "resultDeleteReview", "resultDeleteReview(Landroid/os/Bundle;)V", 0);
    }
}
