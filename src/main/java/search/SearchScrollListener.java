/*
 * Scroll listener that asks the view model for the next page once the list is scrolled to its end.
 * It acts only when the list can no longer scroll down and the last visible row is the adapter's
 * last item.
 */
package search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.ui.protector.search.SearchFragment;

import java.util.Objects;




import kotlin.jvm.internal.Intrinsics;


public final class SearchScrollListener extends RecyclerView.OnScrollListener {

    public final SearchFragment fragment;

    public SearchScrollListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // canScrollVertically(1) checks downward scrolling; while more content lies below, nothing
        // is loaded.
        if (recyclerView.canScrollVertically(1)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // Assumes a LinearLayoutManager; any other manager type makes the cast fail. A result of
        // -1 means no row is visible.
        int lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        SearchFragment searchFragment = this.fragment;
        // With 20 items, loading starts only when the last visible position is 19.
        if (lastVisiblePosition == -1 || lastVisiblePosition != ((SearchAdapter) searchFragment.adapter.getValue()).getItemCount() - 1) {
            return;
        }
        SearchViewModel viewModel = searchFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // the next page is requested with the stored region, the keyword and the loading state's page + 1
        viewModel.onLoadMore();
    }
}
