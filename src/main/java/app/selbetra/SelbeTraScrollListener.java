package app.selbetra;

import app.adapter.SelbeTraAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraState;
import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment;

/**
 * Scroll listener that asks the view model for the next page of care notes once the list can
 * scroll no further down and its last item is on screen.
 */
public final class SelbeTraScrollListener extends RecyclerView.OnScrollListener {
    public final SelbeTraFragment fragment;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        vc.h_2.h(recyclerView, "recyclerView");
        // Direction 1 means downward, so this branch runs only when the list is at its bottom
        // edge.
        if (!recyclerView.canScrollVertically(1)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // The cast assumes the list always uses a LinearLayoutManager; any other layout
            // manager would throw here.
            Number lastVisible = ((LinearLayoutManager) layoutManager).a1();
            SelbeTraFragment selbeTraFragment = this.fragment;
            int lastIndex = lastVisible.intValue();
            // only load the next page once the last item of the list is shown
            if (lastIndex == -1 || lastIndex != ((SelbeTraAdapter) selbeTraFragment.noteAdapter$delegate.getValue()).a() - 1) {
                return;
            }
            // The page request comes from the current state's loadMore; a failure there is caught
            // and becomes an error state.
            SelbeTraViewModel viewModel = selbeTraFragment.getViewModel();
            viewModel.getClass();
            Object result;
            try {
                result = viewModel.getState().loadMore();
            } catch (Throwable e) {
                result = f.d_2.g(e);
            }
            // A success holds the Loading state. The next page is its page plus one, fetched with
            // the same per-page count, for example page 2 after page 1.
            if (!(result instanceof zb.j_2.a_2)) {
                SelbeTraState.Loading loading = (SelbeTraState.Loading) result;
                q7.l2_2.p(new af.o_2(new af.i0_2(new LoadMoreCollectLambda(new af.i0_2(new LoadMoreOnSuccessContinuation(
                        new af.m_2(new LoadMoreSuspendLambda(viewModel, loading, null),
                                viewModel.careRepository.getMedicSelbeTraList(viewModel.memKey, viewModel.noteType,
                                        loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum())),
                        null, viewModel)), null)), new LoadMoreErrorHandler(viewModel, null)), androidx.activity.n_2.m(viewModel));
            }
            // When loadMore threw, the state becomes the error form of the current state and no
            // request is started.
            Throwable error = zb.j_2.a(result);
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
