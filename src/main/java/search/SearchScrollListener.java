package search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.ui.search.SearchState;
import com.zalrinex.garnevan.ui.protector.search.SearchFragment;

import java.util.Objects;

import core.Result;

import app.script.FlowCollectKt;

import flow.ActionFlow;
import flow.CallbackFlow;
import flow.FlowCollectorWrapper;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import log.Logger;

/**
 * Triggers paging when the list is scrolled to its last item.
 */
public final class SearchScrollListener extends RecyclerView.OnScrollListener {

    public final SearchFragment fragment;

    public SearchScrollListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // A list that can still scroll down has not reached its end yet.
        if (recyclerView.canScrollVertically(1)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // The layout manager is assumed to be a LinearLayoutManager; -1 means no visible position.
        int lastVisiblePosition = ((LinearLayoutManager) layoutManager).a1();
        SearchFragment searchFragment = this.fragment;
        // Loading more starts only when the last visible position is the adapter's final item.
        if (lastVisiblePosition == -1 || lastVisiblePosition != ((SearchAdapter) searchFragment.adapter.getValue()).getItemCount() - 1) {
            return;
        }
        SearchViewModel viewModel = searchFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Object loadMoreResult;
        try {
            // Any exception thrown while producing the loading state is wrapped as a failure
            // instead of escaping the scroll callback.
            loadMoreResult = viewModel.currentState().loadMore();
        } catch (Throwable exp) {
            loadMoreResult = ResultKt.createFailure(exp);
        }
        if (!(loadMoreResult instanceof Result.Failure)) {
            SearchState.Loading loading = (SearchState.Loading) loadMoreResult;
            String searchSi = viewModel.prefs.getSearchSi();
            Intrinsics.checkNotNull(searchSi);
            String searchGu = viewModel.prefs.getSearchGu();
            Intrinsics.checkNotNull(searchGu);
            // Requests the page after the current one with the same page size, collected in the
            // view model scope; errors go to OnLoadMoreErrorContinuation.
            FlowCollectKt.collect(new ActionFlow(new CallbackFlow<>(new LoadMoreFlowBlock(new CallbackFlow<>(new LoadMoreSuccessHandler(new FlowCollectorWrapper(new OnLoadMoreContinuation(viewModel, loading, null), viewModel.ltcinRepository.searchLtcin(viewModel.memKey, searchSi, searchGu, viewModel.keyword, loading.getPageList().getPage() + 1, loading.getPageList().getPerPageNum())), null, viewModel)), null)), new OnLoadMoreErrorContinuation(viewModel, null)), androidx.activity.n_2.m(viewModel));
        }
        Throwable error = Result.exceptionOrNull(loadMoreResult);
        if (error != null) {
            Logger.d("onSearch onFailure 3");
            // A failed loadMore puts the current state into its error form.
            viewModel.stateFlow.setValue(viewModel.currentState().tryError(error));
        }
    }
}
