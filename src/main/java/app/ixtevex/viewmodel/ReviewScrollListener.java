package app.ixtevex.viewmodel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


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
                int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                if (position != -1) {
                    ReviewAdapter adapter = fragment.getAdapter();
                    // With 20 items the request starts only when position 19 is the last one
                    // shown.
                    if (position == adapter.getItemCount() - 1) {
                        // The last item is reached: request the next page of reviews
                        // A refused loadMore() becomes the error state and no request is made.
                        fragment.getViewModel().onLoadMore();
                    }
                }
            }
        }
    }
}
