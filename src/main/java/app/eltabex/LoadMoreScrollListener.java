package app.eltabex;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.ui.protector.estimate.in.EstInFragment;


/**
 * Triggers paging on the received-estimates list when the user scrolls to its end.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final EstInFragment fragment;

    public LoadMoreScrollListener(EstInFragment estInFragment) {
        this.fragment = estInFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager;
        // Load the next page once the list can no longer scroll down and the last item is shown
        if (!recyclerView.canScrollVertically(1) && (layoutManager = recyclerView.getLayoutManager()) != null) {
            // -1 means no item is visible; the value must equal itemCount - 1, so paging starts
            // only once the last row is visible.
            Number lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            EstInFragment estInFragment = this.fragment;
            int intValue = lastPosition.intValue();
            if (intValue != -1 && intValue == estInFragment.getAdapter().getItemCount() - 1) {
                // A refused loadMore() becomes the error state and no request is made.
                estInFragment.getViewModel().onLoadMore();
            }
        }
    }
}
