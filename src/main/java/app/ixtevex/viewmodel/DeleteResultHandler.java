package app.ixtevex.viewmodel;

import static app.util2.FlowCatch.catchFlow;

import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import app.util2.IntentFactory;
import app.repository.coroutines.DeleteReviewSuspendKt;
import app.repository.coroutines.MemberSettingsHolder;

import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import logging.Logger;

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

            // A null deleteItem means the positive result does nothing.
            if (item != null) {
                MemberSettingsHolder reviewRepository = viewModel.reviewRepository;
                MemKey memKey = viewModel.memKey;
                // The review number, not the member number, identifies what is deleted.
                int reviewId = item.getReviewNo();

                Objects.requireNonNull(reviewRepository);
                Intrinsics.checkNotNullParameter(memKey, "memKey");

                // Nothing runs until the chain below is launched, because flow builders are cold.
                Flow requestFlow = FlowKt.flow((c, k) -> DeleteReviewSuspendKt.deleteReviewSuspend((FlowCollector) c, memKey, reviewId, reviewRepository, k));

                DeleteCoroutine onStart = new DeleteCoroutine(viewModel, null);
                Flow startedFlow = FlowKt.onStart(requestFlow, onStart);

                // The item is captured here, so later changes to fragment.deleteItem do not affect
                // this run.
                Flow successFlow = FlowKt.flow((c, k) -> new DeleteSuccessContinuation(startedFlow, viewModel, item).invoke((FlowCollector) c, k));

                Flow failureFlow = FlowKt.flow((c, k) -> new DeleteFailureContinuation(successFlow).invoke((FlowCollector) c, k));
                // The first argument, the flow collector, is ignored.
                Function3<Object, Throwable, Object, Object> action = (c, th, k) -> {
                    Logger.log(th, "deleteReview");
                    // The error is first logged under the "deleteReview" tag, then turned into the
                    // error state.
                    viewModel.state.setValue(viewModel.getState().tryError(th));
                    return Unit.INSTANCE;
                };

                // The job runs in the view model's scope and is cancelled when the view model is
                // cleared.
                FlowKt.launchIn(catchFlow(failureFlow, action), ViewModelKt.getViewModelScope(viewModel));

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
