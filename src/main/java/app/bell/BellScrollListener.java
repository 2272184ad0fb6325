package app.bell;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.noti.NotiListData;
import com.zalrinex.garnevan.model.ui.bell.BellState;
import com.zalrinex.garnevan.ui.bell.BellFragment;

import java.util.Objects;

public final class BellScrollListener extends RecyclerView.r_2 {
    public final BellFragment fragment;

    public BellScrollListener(BellFragment bellFragment) {
        this.fragment = bellFragment;
    }

    // Loads the next page once the last item has been scrolled into view.
    @Override // androidx.recyclerview.widget.RecyclerView.r_2
    public final void b(RecyclerView recyclerView, int i, int i2) {
        vc.h_2.h(recyclerView, "recyclerView");
        // The direction 1 check is false only at the bottom, so loading is tried just once
        // scrolling stops at the end.
        if (!recyclerView.canScrollVertically(1)) {
            RecyclerView.m_2 layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                Number lastPosition = ((LinearLayoutManager) layoutManager).a1();
                BellFragment fragment = this.fragment;
                int position = lastPosition.intValue();
                // The value -1 means no item is fully visible; the next page loads only when the
                // last adapter item is the one shown, e.g. position 19 with 20 items.
                if (position != -1 && position == ((BellAdapter) fragment.adapter.getValue()).a() - 1) {
                    BellViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    Object result;
                    try {
                        // The call throws when the current state cannot start loading more, which
                        // is caught and turned into an error state below.
                        result = viewModel.getState().loadMore();
                    } catch (Throwable e) {
                        result = f.d_2.g(e);
                    }
                    if (!(result instanceof zb.j_2.a_2)) {
                        BellState.Loading loading = (BellState.Loading) result;
                        af.e_2<Result<NotiListData>> listFlow = viewModel.notiRepository.getNotiList(viewModel.memKey,
                                loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum());
                        LoadMoreCoroutine onStart = new LoadMoreCoroutine(viewModel, loading, null);
                        af.m_2 startFlow = new af.m_2(onStart, listFlow);
                        OnLoadMoreSuccess onSuccess = new OnLoadMoreSuccess(startFlow, null, viewModel);
                        af.i0_2 successFlow = new af.i0_2<>(onSuccess);
                        LoadMoreResultFlow resultFlow = new LoadMoreResultFlow(successFlow, null);
                        af.i0_2 collectFlow = new af.i0_2<>(resultFlow);
                        LoadMoreErrorHandler errorHandler = new LoadMoreErrorHandler(viewModel, null);
                        // The chain sets the loading state first, then collects the list, and
                        // sends failures to LoadMoreErrorHandler.
                        q7.l2_2.p(new af.o_2(collectFlow, errorHandler), androidx.activity.n_2.m(viewModel));
                    }
                    Throwable error = zb.j_2.a(result);
                    if (error != null) {
                        viewModel.stateFlow.setValue(viewModel.getState().tryError(error));
                    }
                }
            }
        }
    }
}
