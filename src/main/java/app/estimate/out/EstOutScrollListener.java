package app.estimate.out;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.RgEstimateListData;
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutState;
import com.zalrinex.garnevan.ui.carer.estimate.out.EstOutFragment;

public final class EstOutScrollListener extends RecyclerView.r_2 {
    public final EstOutFragment fragment;

    // Loads the next page once the list is scrolled to its end.
    @Override
    public final void b(RecyclerView recyclerView, int dx, int dy) {
        vc.h_2.h(recyclerView, "recyclerView");
        // Without a layout manager the scroll is ignored.
        RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            EstOutFragment estOutFragment = this.fragment;
            // Both must hold: the position check against the adapter, and no further downward
            // scrolling; the manager must be a LinearLayoutManager or the cast throws.
            boolean atEnd = ((LinearLayoutManager) layoutManager).a1() == ((EstOutAdapter) estOutFragment.adapter.getValue()).a()
                    && !recyclerView.canScrollVertically(1);
            if (atEnd) {
                EstOutViewModel estOutViewModel = (EstOutViewModel) this.fragment.viewModel.getValue();
                Object loadMoreResult;
                // Any Throwable from loadMore is caught and turned into a result, so the error
                // check below still runs.
                try {
                    loadMoreResult = estOutViewModel.currentState().loadMore();
                } catch (Throwable e) {
                    loadMoreResult = f.d_2.g(e);
                }
                if (!(loadMoreResult instanceof zb.j_2.a_2)) {
                    EstOutState.Loading loading = (EstOutState.Loading) loadMoreResult;
                    // Asks for the page after the current one at the same page size, e.g. page 2
                    // with 20 per page requests page 3 with 20.
                    af.e_2<Result<RgEstimateListData>> estimateFlow = estOutViewModel.memberRepository.rgEstimateList(estOutViewModel.memKey,
                            loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
                    PageLoadingContinuation loadingContinuation = new PageLoadingContinuation(estOutViewModel, loading, null);
                    af.m_2 eachFlow = new af.m_2(loadingContinuation, estimateFlow);
                    PageResultContinuation resultContinuation = new PageResultContinuation(eachFlow, null, estOutViewModel);
                    af.i0_2 resultFlow = new af.i0_2<>(resultContinuation);
                    PageFlowContinuation flowContinuation = new PageFlowContinuation(resultFlow, null);
                    af.i0_2 outerFlow = new af.i0_2<>(flowContinuation);
                    PageErrorContinuation errorContinuation = new PageErrorContinuation(estOutViewModel, null);
                    q7.l2_2.p(new af.o_2(outerFlow, errorContinuation), androidx.activity.n_2.m(estOutViewModel));
                }
                // When an error is extracted from the result, the state switches to its error
                // form.
                Throwable error = zb.j_2.a(loadMoreResult);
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
