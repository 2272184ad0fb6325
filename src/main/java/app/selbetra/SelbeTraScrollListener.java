/*
 * Pages the care-note list as the user scrolls. When the RecyclerView cannot scroll further down
 * and the last visible item is the adapter's final item, it asks the state for a Loading value. It
 * then launches a flow in the view model scope. That flow publishes Loading on start, requests the
 * next page from medicSelbeTraList, passes results through the success and collect steps, and
 * sends errors to LoadMoreErrorHandler. If loadMore throws, the state moves to tryError instead.
 */
package app.selbetra;

import static app.util2.FlowCatch.catchFlow;

import app.adapter.SelbeTraAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelKt;
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraState;
import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class SelbeTraScrollListener extends RecyclerView.OnScrollListener {
    public final SelbeTraFragment fragment;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A false result for direction 1 means the list is at its bottom edge.
        if (!recyclerView.canScrollVertically(1)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // The layout manager is cast to LinearLayoutManager, so any other type throws here.
            Number lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            SelbeTraFragment selbeTraFragment = this.fragment;
            int lastIndex = lastVisible.intValue();
            // only load the next page once the last item of the list is shown
            if (lastIndex == -1 || lastIndex != selbeTraFragment.getNoteAdapter().getItemCount() - 1) {
                return;
            }
            SelbeTraViewModel viewModel = selbeTraFragment.getViewModel();
            viewModel.getClass();
            Object result;
            try {
                // A throw from loadMore becomes a failure value, so exactly one of the two
                // branches below runs.
                result = viewModel.getState().loadMore();
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (!(result instanceof Result.Failure)) {
                SelbeTraState.Loading loading = (SelbeTraState.Loading) result;
                // The request asks for page+1 with the same per-page count. For example, a Loading
                // at page 2 with perPageNum 20 fetches page 3 of 20 items.
                FlowKt.launchIn(catchFlow(FlowKt.flow(new LoadMoreCollectLambda(FlowKt.flow(new LoadMoreOnSuccessContinuation(
                        FlowKt.onStart(
                                viewModel.careRepository.medicSelbeTraList(viewModel.memKey, viewModel.noteType,
                                        loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum()), new LoadMoreSuspendLambda(viewModel, loading, null)),
                        null, viewModel)), null)), new LoadMoreErrorHandler(viewModel, null)), ViewModelKt.getViewModelScope(viewModel));
            }
            Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            // The error is applied to the state as it is now, through tryError.
            if (error != null) {
                viewModel.state.setValue(viewModel.getState().tryError(error));
            }
        }
    }

    public SelbeTraScrollListener(SelbeTraFragment selbeTraFragment) {
        super();
        this.fragment = selbeTraFragment;
    }
}
