package app.ixtevex.viewmodel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.script.FlowCollectKt;

import com.zalrinex.garnevan.model.data.Result;
import com.zalrinex.garnevan.model.data.member.MedicMemberdetailReviewListData;
import com.zalrinex.garnevan.model.ui.protector.review.IxteVexState;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

/**
 * Triggers paging only when the list cannot scroll further down and the last visible item is the
 * adapter's final item.
 */
public final class ReviewScrollListener extends RecyclerView.OnScrollListener {
    public final IxteVexFragment fragment;

    public ReviewScrollListener(IxteVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Direction 1 means downward, so this is true once the bottom edge is reached; onScrolled
        // can fire repeatedly there.
        if (!recyclerView.canScrollVertically(1)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Assumes a LinearLayoutManager; any other layout manager makes this cast throw. A
                // result of -1 means no position was found.
                int position = ((LinearLayoutManager) layoutManager).a1();

                if (position != -1) {
                    ReviewAdapter adapter = (ReviewAdapter) fragment.adapter.getValue();
                    // With 20 items the request starts only when position 19 is the last one
                    // shown.
                    if (position == adapter.getItemCount() - 1) {
                        // The last item is reached: request the next page of reviews
                        IxteVexViewModel viewModel = fragment.getViewModel();
                        Object result;
                        try {
                            // If the state refuses to move into loading, the error is stored as
                            // state and no request is made.
                            result = viewModel.getState().loadMore();
                        } catch (Throwable e) {
                            viewModel.mutableState.setValue(viewModel.getState().tryError(e));
                            return;
                        }
                        // The page and page size for the request come from the loading state, so
                        // the state decides which page is fetched next.
                        IxteVexState.Loading loading = (IxteVexState.Loading) result;
                        af.e_2<Result<MedicMemberdetailReviewListData>> reviews = viewModel.repository.getReviewList(
                                viewModel.memberNo, viewModel.carerNo,
                                loading.getReviewPageList().getPage(), loading.getReviewPageList().getPerPageNum());
                        LoadMoreCoroutine startAction = new LoadMoreCoroutine(viewModel, loading, null);
                        af.m_2 startedFlow = new af.m_2(startAction, reviews);
                        LoadMoreResultCoroutine resultAction = new LoadMoreResultCoroutine(startedFlow, null, viewModel);
                        af.i0_2 resultFlow = new af.i0_2<>(resultAction);
                        LoadMoreFlowCoroutine flowAction = new LoadMoreFlowCoroutine(resultFlow, null);
                        af.i0_2 loadMoreFlow = new af.i0_2<>(flowAction);
                        LoadMoreErrorCoroutine errorAction = new LoadMoreErrorCoroutine(viewModel, null);
                        // The flow is tied to the view model's scope, so the request is cancelled
                        // with the view model.
                        FlowCollectKt.launchIn(new af.o_2(loadMoreFlow, errorAction),
                                androidx.activity.n_2.m(viewModel));
                    }
                }
            }
        }
    }
}
