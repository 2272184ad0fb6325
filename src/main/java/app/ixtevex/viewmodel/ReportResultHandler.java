package app.ixtevex.viewmodel;

import android.os.Bundle;

import app.repository.coroutines.MemberSettingsHolder;
import app.repository.coroutines.RegReviewSingoFlow;
import app.script.FlowCollectKt;

import com.zalrinex.garnevan.model.ui.common.ReportType;
import com.zalrinex.garnevan.model.ui.common.member.MemKey;
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import java.util.Objects;

import jc.Function1;

import kc.FunctionReferenceImpl;

import vc.Intrinsics;

import zb.Unit;

// 리뷰 신고 결과
public final class ReportResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        // Handles the report dialog result. A request is sent only when both a reason and a
        // pending reportItem exist.
        Bundle bundle = (Bundle) p1;
        Intrinsics.checkNotNullParameter(bundle, "p0");

        IxteVexFragment fragment = (IxteVexFragment) this.receiver;
        Objects.requireNonNull(fragment);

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

                // Builds the chain: request, then on start, then on success with the item, then
                // the failure mapping, then catch. It is collected in the view model scope, so it
                // stops when the view model is cleared.
                RegReviewSingoFlow reportRequest = new RegReviewSingoFlow(memKey, reviewId, reason, reviewRepository, null);
                af.i0_2 requestFlow = new af.i0_2<>(reportRequest);

                ReportCoroutine onStart = new ReportCoroutine(viewModel, null);

                af.m_2 startedFlow = new af.m_2(onStart, requestFlow);

                OnReportSuccess onSuccess = new OnReportSuccess(startedFlow, null, viewModel, item);

                af.i0_2 successFlow = new af.i0_2<>(onSuccess);

                OnReportFailure onFailure = new OnReportFailure(successFlow, null);

                af.i0_2 failureFlow = new af.i0_2<>(onFailure);

                ReportErrorCoroutine action = new ReportErrorCoroutine(viewModel, null);

                FlowCollectKt.collectIn(new af.o_2(failureFlow, action), androidx.activity.n_2.m(viewModel));
            }
        }

        // Cleared on every result, including a cancel with no reason, so a stale item is never
        // reported later.
        fragment.reportItem = null;

        return Unit.INSTANCE;
    }

    public ReportResultHandler(Object receiver) {
        super(receiver, IxteVexFragment.class, "resultReport", "resultReport(Landroid/os/Bundle;)V");
    }
}
