/*
 * Handles the report dialog result for an IxteVexFragment. If the bundle carries a ReportType
 * under "RESULT_REPORT" and reportItem is set, it launches a report request for that review with
 * the chosen reason. The chain is the request, then ReportCoroutine on start, then the success
 * stage, which also gets the item, then OnReportFailure, then catchFlow with ReportErrorCoroutine.
 * In every case reportItem is cleared afterwards.
 */
package app.ixtevex.viewmodel;

import static app.util2.FlowCatch.catchFlow;

import android.os.Bundle;

import app.repository.coroutines.MemberSettingsHolder;
import app.repository.coroutines.RegReviewSingoFlowKt;
import androidx.lifecycle.ViewModelKt;

import com.zalrinex.garnevan.model.ui.common.ReportType;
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

// 리뷰 신고 결과
public final class ReportResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        Bundle bundle = (Bundle) p1;
        Intrinsics.checkNotNullParameter(bundle, "p0");

        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        Objects.requireNonNull(fragment);

        // Throws ClassCastException if the key holds a value that is not a ReportType. A missing
        // key yields null, which means no report is sent.
        ReportType reason = (ReportType) bundle.get("RESULT_REPORT");

        if (reason != null) {
            IxteVexViewModel viewModel = fragment.getViewModel();
            ReviewItem.ContentItem item = fragment.reportItem;
            Objects.requireNonNull(viewModel);

            if (item != null) {
                MemberSettingsHolder reviewRepository = viewModel.reviewRepository;
                MemKey memKey = viewModel.memKey;
                int reviewId = item.getReviewNo();
                Objects.requireNonNull(reviewRepository);
                Intrinsics.checkNotNullParameter(memKey, "memKey");

                // Sends the review number together with the chosen reason.
                Flow requestFlow = FlowKt.flow((c, k) -> RegReviewSingoFlowKt.regReviewSingoFlow((FlowCollector) c, memKey, reviewId, reason, reviewRepository, k));

                ReportCoroutine onStart = new ReportCoroutine(viewModel, null);

                Flow startedFlow = FlowKt.onStart(requestFlow, onStart);

                // The item is captured here, so the success stage still has it after reportItem is
                // cleared below.
                Flow successFlow = FlowKt.flow((c, k) -> ReportSuccessSuspendLambdaKt.ReportSuccessSuspendLambda(viewModel, startedFlow, (FlowCollector) c, item, k));

                Flow failureFlow = new OnReportFailure(successFlow).invoke();

                ReportErrorCoroutine action = new ReportErrorCoroutine(viewModel, null);

                // Runs in the view model's scope, where exceptions from any upstream stage go to
                // ReportErrorCoroutine.
                FlowKt.launchIn(catchFlow(failureFlow, action), ViewModelKt.getViewModelScope(viewModel));
            }
        }

        // Runs on every path, whether or not a report was launched. The launched flow keeps its
        // own copy of the item.
        fragment.reportItem = null;

        return Unit.INSTANCE;
    }

    public ReportResultHandler(Object receiver) {
        super(1, receiver, IxteVexFragment.class, "resultReport", "resultReport(Landroid/os/Bundle;)V", 0);
    }
}
