/*
 * Starts loading the next page of reviews when the list can scroll no further down and the last
 * adapter row is visible. It asks the current state for its loadMore form; if that throws, an
 * error state is set instead. Otherwise it requests the next page from the member repository and
 * sets the Loading state when collection starts. Success and failure handlers are then chained
 * onto the flow, and it is launched in the view model's scope with errors going to
 * LoadMoreErrorCoroutine.
 */
package app.ixtevex.viewmodel;

import static app.util2.FlowCatch.catchFlow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListData;
import com.zalrinex.garnevan.model.ui.protector.review.IxteVexState;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ReviewScrollListener extends RecyclerView.OnScrollListener {
    public final IxteVexFragment fragment;

    public ReviewScrollListener(IxteVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // canScrollVertically(1) is false once no content is left below; this check, not dy, gates
        // paging.
        if (!recyclerView.canScrollVertically(1)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // The cast assumes a LinearLayoutManager and throws otherwise; -1 means no item is
                // visible.
                int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                if (position != -1) {
                    ReviewAdapter adapter = fragment.getAdapter();
                    // For example, with 21 rows paging begins only when position 20 is the last
                    // one visible.
                    if (position == adapter.getItemCount() - 1) {
                        // The last item is reached: request the next page of reviews
                        IxteVexViewModel viewModel = fragment.getViewModel();
                        Object result;
                        try {
                            // If loadMore throws, the throwable goes through tryError and no
                            // request is made.
                            result = viewModel.getState().loadMore();
                        } catch (Throwable e) {
                            viewModel.mutableState.setValue(viewModel.getState().tryError(e));
                            return;
                        }
                        // The cast expects loadMore to return a Loading state; its page list gives
                        // the request's page and page size.
                        IxteVexState.Loading loading = (IxteVexState.Loading) result;
                        // Requests page + 1 with the same perPageNum, e.g. page 3 with 20 per page
                        // after page 2 is shown.
                        Flow<Result<MedicMemberdetailReviewListData>> reviews = viewModel.memberRepository.medicMemberdetailReviewList(
                                viewModel.memKey, viewModel.carerId,
                                loading.getReviewPageList().getPage() + 1, loading.getReviewPageList().getPerPageNum());
                        // onStart runs when collection begins, so the Loading state is set before
                        // the first result arrives.
                        Flow startedFlow = FlowKt.onStart(reviews, (collector, continuation) -> {
                            viewModel.state.setValue(loading);
                            return Unit.INSTANCE;
                        });
                        Flow resultFlow = new OnLoadMoreSuccess(startedFlow, viewModel).invoke();
                        Flow loadMoreFlow = new OnLoadMoreFailure(resultFlow).invoke();
                        LoadMoreErrorCoroutine errorAction = new LoadMoreErrorCoroutine(viewModel, null);
                        // The chain is wrapped by catchFlow with errorAction and collected in
                        // viewModelScope, which is cancelled when the view model is cleared.
                        FlowKt.launchIn(catchFlow(loadMoreFlow, errorAction),
                                ViewModelKt.getViewModelScope(viewModel));
                    }
                }
            }
        }
    }
}
