/*
 * Loads the next page of history once the list is scrolled to its end. onScrolled checks that the
 * list cannot move further down and that the last fully visible row is the adapter's last item,
 * then asks the view model's state for a loading state. It then requests page + 1 from
 * memberRunCareList in the view model's scope. If building that loading state fails, the error
 * goes straight into stateFlow via tryError; errors from the request flow go to
 * LoadMoreErrorSuspend.
 */
package app.history;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.ViewModelKt;
import static app.util2.FlowCatch.catchFlow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.MemberRunCareListData;
import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryState;
import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment;

import java.util.Objects;


public final class HistoryScrollListener extends RecyclerView.OnScrollListener {
    public final HistoryFragment fragment;

    public HistoryScrollListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        RecyclerView.LayoutManager layoutManager;
        Number lastPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // canScrollVertically(1) is true while more content lies below, so nothing happens until
        // the bottom is reached; a missing layout manager also ends the call.
        if (recyclerView.canScrollVertically(1) || (layoutManager = recyclerView.getLayoutManager()) == null) {
            return;
        }
        // Assumes a LinearLayoutManager; any other manager type would throw ClassCastException.
        lastPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        HistoryFragment historyFragment = this.fragment;
        // -1 is RecyclerView.NO_POSITION, returned when no row is fully visible. For example, with
        // 20 items only position 19 starts a load.
        int position = lastPosition.intValue();
        // Load the next page once the last item has been reached.
        if (position != -1 && position == ((HistoryAdapter) historyFragment.historyAdapter.getValue()).getItemCount() - 1) {
            HistoryViewModel viewModel = (HistoryViewModel) historyFragment.viewModel.getValue();
            Objects.requireNonNull(viewModel);
            Object loadMoreResult;
            // loadMore runs inside try, so an exception becomes a Result failure instead of
            // escaping onScrolled.
            try {
                loadMoreResult = viewModel.getState().loadMore();
            } catch (Throwable e) {
                loadMoreResult = kotlin.ResultKt.createFailure(e);
            }
            if (!(loadMoreResult instanceof kotlin.Result.Failure)) {
                // A successful result is cast to HistoryState.Loading, which carries the current
                // page list.
                HistoryState.Loading loading = (HistoryState.Loading) loadMoreResult;
                // For example, if the loading state holds page 2 with 20 per page, this asks for
                // page 3 with 20 per page.
                Flow<Result<MemberRunCareListData>> resultFlow = viewModel.memberRepository.memberRunCareList(
                        viewModel.memKey, loading.getPageList().getPage() + 1,
                        loading.getPageList().getPerPageNum());
                LoadMoreStartSuspend onStart = new LoadMoreStartSuspend(viewModel, loading, null);
                Flow startedFlow = FlowKt.onStart(resultFlow, onStart);
                LoadMoreCollectSuspend collect = new LoadMoreCollectSuspend(startedFlow, null, viewModel);
                Flow collectFlow = FlowKt.flow(collect);
                LoadMoreFlowSuspend wrap = new LoadMoreFlowSuspend(collectFlow, null);
                Flow wrappedFlow = FlowKt.flow(wrap);
                LoadMoreErrorSuspend onError = new LoadMoreErrorSuspend(viewModel, null);
                // The request is launched in viewModelScope, so it is tied to the view model's
                // lifetime rather than to this listener.
                FlowKt.launchIn(catchFlow(wrappedFlow, onError), ViewModelKt.getViewModelScope(viewModel));
            }
            Throwable e = loadMoreResult instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) loadMoreResult).exception : null;
            if (e != null) {
                // Only failures of loadMore reach this point; the state becomes whatever tryError
                // derives from the current state.
                viewModel.stateFlow.setValue(viewModel.getState().tryError(e));
            }
        }
    }
}
