package app.ixtevex.viewmodel;

import android.os.Bundle;

import app.intent.IntentFactory;
import app.repository.coroutines.DeleteReviewSuspend;
import app.repository.coroutines.MemberSettingsHolder;
import app.script.FlowCollectKt;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import java.util.Objects;

import jc.Function1;

import kc.FunctionReferenceImpl;

import vc.Intrinsics;

import zb.Unit;

// 리뷰 삭제 확인
public final class DeleteResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        Intrinsics.checkNotNullParameter(bundle, "p0");

        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        Objects.requireNonNull(fragment);

        String resultAction = IntentFactory.getResultAction(bundle);

        if (Intrinsics.areEqual(resultAction, "RESULT_POSITIVE")) {

            IxteVexViewModel viewModel = fragment.getViewModel();
            ReviewItem.ContentItem item = fragment.deleteItem;
            Objects.requireNonNull(viewModel);

            // A confirm with no pending item does nothing.
            if (item != null) {
                MemberSettingsHolder reviewRepository = viewModel.reviewRepository;
                MemKey memKey = viewModel.memKey;
                int reviewId = item.getReviewNo();

                Objects.requireNonNull(reviewRepository);
                Intrinsics.checkNotNullParameter(memKey, "memKey");

                DeleteReviewSuspend deleteRequest = new DeleteReviewSuspend(memKey, reviewId, reviewRepository, null);
                af.i0_2 requestFlow = new af.i0_2<>(deleteRequest);

                DeleteCoroutine onStart = new DeleteCoroutine(viewModel, null);
                af.m_2 startedFlow = new af.m_2(onStart, requestFlow);

                // The success step receives the deleted item, so the view model can act on that
                // same row.
                DeleteSuccessContinuation onSuccess = new DeleteSuccessContinuation(startedFlow, null, viewModel, item);

                af.i0_2 successFlow = new af.i0_2<>(onSuccess);

                DeleteFailureContinuation onFailure = new DeleteFailureContinuation(successFlow, null);

                af.i0_2 failureFlow = new af.i0_2<>(onFailure);
                DeleteErrorCoroutine action = new DeleteErrorCoroutine(viewModel, null);

                FlowCollectKt.collectIn(new af.o_2(failureFlow, action), androidx.activity.n_2.m(viewModel));

            }

        } else if (Intrinsics.areEqual(resultAction, "RESULT_DISMISS")) {
            fragment.deleteItem = null;
        }
        return Unit.INSTANCE;
    }

    public DeleteResultHandler(Object receiver) {
        super(receiver, IxteVexFragment.class, "resultDeleteReview", "resultDeleteReview(Landroid/os/Bundle;)V");
    }
}
