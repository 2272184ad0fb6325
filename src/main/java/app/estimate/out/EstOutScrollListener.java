/*
 * Pages the outgoing estimate list. On each scroll it checks whether the last row is visible and
 * the list cannot move further down. It then asks the current state for a loading state and
 * requests the next page from the member repository. The request flow is wrapped with start,
 * success, failure and error handlers and launched in the view model's scope, so it is cancelled
 * along with the view model.
 */
package app.estimate.out;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.RgEstimateListData;
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutState;
import com.zalrinex.garnevan.ui.carer.estimate.out.EstOutFragment;

import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import static app.util2.FlowCatch.catchFlow;

public final class EstOutScrollListener extends RecyclerView.OnScrollListener {
    public final EstOutFragment fragment;

    // Loads the next page once the list is scrolled to its end.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Without a layout manager nothing can be measured; when present, it is assumed to be a
        // LinearLayoutManager.
        if (layoutManager != null) {
            EstOutFragment estOutFragment = this.fragment;
            // With an empty adapter the last visible position is NO_POSITION (-1), which equals 0
            // - 1. So an empty list that cannot scroll also counts as at the end.
            boolean atEnd = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition() == ((EstOutAdapter) estOutFragment.getAdapter()).getItemCount() - 1
                    && !recyclerView.canScrollVertically(1);
            if (atEnd) {
                EstOutViewModel estOutViewModel = (EstOutViewModel) this.fragment.getViewModel();
                Object loadMoreResult;
                // loadMore may throw; the exception is kept as a failure result so it can become
                // an error state below.
                try {
                    loadMoreResult = estOutViewModel.currentState().loadMore();
                } catch (Throwable e) {
                    loadMoreResult = ResultKt.createFailure(e);
                }
                if (!(loadMoreResult instanceof kotlin.Result.Failure)) {
                    EstOutState.Loading loading = (EstOutState.Loading) loadMoreResult;
                    // Requests the page after the current one with the same page size; for
                    // example, page 2 of 20 asks for page 3 of 20.
                    Flow<Result<RgEstimateListData>> estimateFlow = estOutViewModel.memberRepository.rgEstimateList(estOutViewModel.memKey,
                            loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
                    OnLoadMoreLoadingContinuation loadingContinuation = new OnLoadMoreLoadingContinuation(estOutViewModel, loading, null);
                    Flow eachFlow = FlowKt.onStart(estimateFlow, loadingContinuation);
                    Flow resultContinuation = new OnLoadMoreSuccessContinuation(eachFlow, estOutViewModel);
                    Flow resultFlow = resultContinuation;
                    Flow flowContinuation = new OnLoadMoreFailureContinuation(resultFlow);
                    Flow outerFlow = flowContinuation;
                    OnLoadMoreErrorContinuation errorContinuation = new OnLoadMoreErrorContinuation(estOutViewModel, null);
                    FlowKt.launchIn(catchFlow(outerFlow, errorContinuation), ViewModelKt.getViewModelScope(estOutViewModel));
                }
                // Only a failure from loadMore arrives here; errors from the request itself go to
                // the flow's handlers.
                Throwable error = loadMoreResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) loadMoreResult).exception : null;
                if (error != null) {
                    estOutViewModel.stateFlow.setValue(estOutViewModel.currentState().tryError(error));
                }
            }
        }
    }

    public EstOutScrollListener(EstOutFragment estOutFragment) {
        this.fragment = estOutFragment;
    }
}
