/*
 * Handles the refresh result for an IxteVexFragment. The bundle's contents are not read; only its
 * presence is checked. The handler asks the current state for a Loading state. On success it
 * requests page 1 of the member's reviews and launches the chain in the view model's scope. The
 * chain is RefreshLoadingCoroutine on start, then OnRefreshSuccess, then OnRefreshFailure, then
 * catchFlow with RefreshErrorCoroutine. If load throws, the state becomes tryError on that
 * exception.
 */
package app.ixtevex.viewmodel;

import static app.util2.FlowCatch.catchFlow;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListData;
import com.zalrinex.garnevan.model.ui.protector.review.IxteVexState;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import kotlin.ResultKt;

import java.util.Objects;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class RefreshResultHandler extends FunctionReferenceImpl implements Function1 {

    @Override
    public final Object invoke(Object p1) {
        // Only the null check is made. Every non-null bundle triggers a reload.
        Intrinsics.checkNotNullParameter((Bundle) p1, "p0");

        IxteVexFragment fragment = (IxteVexFragment) this.receiver;

        IxteVexViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Object obj;

        // Mirrors runCatching: a throw from load becomes a Result.Failure instead of escaping
        // invoke.
        try {
            obj = viewModel.currentState().load();
        } catch (Throwable e) {
            obj = ResultKt.createFailure(e);
        }

        if (!(obj instanceof kotlin.Result.Failure)) {

            // The cast sits outside the try, so a non-Loading value from load throws
            // ClassCastException here.
            IxteVexState.Loading loading = (IxteVexState.Loading) obj;

            // Always requests page 1 with the page size from the Loading state. Example: a
            // perPageNum of 20 asks for the first 20 reviews.
            Flow<Result<MedicMemberdetailReviewListData>> reviewFlow = viewModel.memberRepository
                    .medicMemberdetailReviewList(
                            viewModel.memKey,
                            viewModel.carerId,
                            1,
                            loading.getReviewPageList().getPerPageNum()
                    );

            // The same Loading instance that fixed the page size is what gets published on start.
            RefreshLoadingCoroutine onStart = new RefreshLoadingCoroutine(viewModel, loading, null);

            Flow startedFlow = FlowKt.onStart(reviewFlow, onStart);

            Flow successFlow = new OnRefreshSuccess(startedFlow, viewModel).invoke();

            Flow failureFlow = new OnRefreshFailure(successFlow).invoke();
            RefreshErrorCoroutine action = new RefreshErrorCoroutine(viewModel, null);

            // Launching returns at once, so the check below never sees errors from the request.
            // Those reach RefreshErrorCoroutine instead.
            FlowKt.launchIn(catchFlow(failureFlow, action), ViewModelKt.getViewModelScope(viewModel));

        }

        // This is null on the success path, so the error state is set only when load threw.
        Throwable error = obj instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) obj).exception : null;
        if (error != null) {
            viewModel.state.setValue(viewModel.currentState().tryError(error));
        }

        return Unit.INSTANCE;
    }

    public RefreshResultHandler(Object receiver) {
        super(1, receiver, IxteVexFragment.class, "resultRefreshReview", "resultRefreshReview(Landroid/os/Bundle;)V", 0);
    }
}
