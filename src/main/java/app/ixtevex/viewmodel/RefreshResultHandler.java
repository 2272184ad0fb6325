package app.ixtevex.viewmodel;

import af.Flow;

import android.os.Bundle;

import app.script.FlowCollectKt;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListData;
import com.zalrinex.garnevan.model.ui.protector.review.IxteVexState;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import f.ResultKt;

import java.util.Objects;

import jc.Function1;

import kc.FunctionReferenceImpl;

import vc.Intrinsics;

import zb.Unit;

public final class RefreshResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Bundle) p1, "p0");

        IxteVexFragment fragment = (IxteVexFragment) this.receiver;

        IxteVexViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Object obj;

        // If load() throws, the throw is turned into a failure value. The error is then stored in
        // the state instead of propagating.
        try {
            obj = viewModel.currentState().load();
        } catch (Throwable e) {
            obj = ResultKt.createFailure(e);
        }

        if (!(obj instanceof zb.Result.Failure)) {

            IxteVexState.Loading loading = (IxteVexState.Loading) obj;

            // Page 1 with the current page size restarts the list, while the number of rows per
            // page stays the same.
            Flow<Result<MedicMemberdetailReviewListData>> reviewFlow = viewModel.memberRepository
                    .medicMemberdetailReviewListBlocking(
                            viewModel.memKey,
                            viewModel.carerId,
                            1,
                            loading.getReviewPageList().getPerPageNum()
                    );

            RefreshLoadingCoroutine onStart = new RefreshLoadingCoroutine(viewModel, loading, null);

            af.m_2 startedFlow = new af.m_2(onStart, reviewFlow);

            OnRefreshSuccess onSuccess = new OnRefreshSuccess(startedFlow, null, viewModel);
            af.i0_2 successFlow = new af.i0_2<>(onSuccess);

            RefreshFailureCoroutine onFailure = new RefreshFailureCoroutine(successFlow, null);

            af.i0_2 failureFlow = new af.i0_2<>(onFailure);
            RefreshErrorCoroutine action = new RefreshErrorCoroutine(viewModel, null);

            FlowCollectKt.collectIn(new af.o_2(failureFlow, action), androidx.activity.n_2.m(viewModel));

        }

        // This check is reached on both paths. It finds an error only when load() failed.
        Throwable error = zb.Result.a(obj);
        if (error != null) {
            viewModel.state.setValue(viewModel.currentState().tryError(error));
        }

        return Unit.INSTANCE;
    }

    public RefreshResultHandler(Object receiver) {
        super(receiver, IxteVexFragment.class, "resultRefreshReview", "resultRefreshReview(Landroid/os/Bundle;)V");
    }
}
