package app.history;

import af.i0_2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.MemberRunCareListData;
import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryState;
import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment;

import java.util.Objects;

import app.script.l2_2;

/**
 * Requests the next page when the list is scrolled to its final item.
 */
public final class HistoryScrollListener extends RecyclerView.r_2 {
    public final HistoryFragment fragment;

    public HistoryScrollListener(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(RecyclerView recyclerView, int i, int i2) {
        RecyclerView.m_2 layoutManager;
        Number lastPosition;
        vc.h_2.h(recyclerView, "recyclerView");
        // Stops while the list can still scroll down, or when no layout manager is set.
        if (recyclerView.canScrollVertically(1) || (layoutManager = recyclerView.getLayoutManager()) == null) {
            return;
        }
        // Assumes a LinearLayoutManager; -1 means no item is visible.
        lastPosition = ((LinearLayoutManager) layoutManager).a1();
        HistoryFragment historyFragment = this.fragment;
        int position = lastPosition.intValue();
        // Load the next page once the last item has been reached.
        if (position != -1 && position == ((HistoryAdapter) historyFragment.historyAdapter.getValue()).a() - 1) {
            HistoryViewModel viewModel = (HistoryViewModel) historyFragment.viewModel.getValue();
            Objects.requireNonNull(viewModel);
            Object loadMoreResult;
            try {
                // loadMore succeeds only from a state that can load more; a thrown error is
                // captured as a failure result instead of crashing the scroll callback.
                loadMoreResult = viewModel.getState().loadMore();
            } catch (Throwable e) {
                loadMoreResult = f.d_2.g(e);
            }
            if (!(loadMoreResult instanceof zb.j_2.a_2)) {
                HistoryState.Loading loading = (HistoryState.Loading) loadMoreResult;
                // Requests the page after the current one with the same page size, for example
                // page 2 after page 1.
                af.e_2<Result<MemberRunCareListData>> resultFlow = viewModel.repository.memberRunCareList(
                        viewModel.memberNo, loading.getPageList().getPage() + 1,
                        loading.getPageList().getPerPageNum());
                LoadMoreStartSuspend onStart = new LoadMoreStartSuspend(viewModel, loading, null);
                af.m_2 startedFlow = new af.m_2(onStart, resultFlow);
                LoadMoreCollectSuspend collect = new LoadMoreCollectSuspend(startedFlow, null, viewModel);
                i0_2 collectFlow = new i0_2<>(collect);
                LoadMoreFlowSuspend wrap = new LoadMoreFlowSuspend(collectFlow, null);
                i0_2 wrappedFlow = new i0_2<>(wrap);
                LoadMoreErrorSuspend onError = new LoadMoreErrorSuspend(viewModel, null);
                // The flow runs in the view model's scope, so it ends when the view model is
                // cleared.
                l2_2.p(new af.o_2(wrappedFlow, onError), androidx.activity.n_2.m(viewModel));
            }
            // A failure from loadMore becomes an error state; it is not retried here.
            Throwable e = zb.j_2.a(loadMoreResult);
            if (e != null) {
                viewModel.stateFlow.setValue(viewModel.getState().tryError(e));
            }
        }
    }
}
