/*
 * Scroll listener for the bell fragment's list that asks the fragment's view model for more data
 * when scrolling reaches the end of the list.
 */
package app.bell;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.ui.bell.BellFragment;

import java.util.Objects;

public final class BellScrollListener extends RecyclerView.OnScrollListener {
    public final BellFragment fragment;

    public BellScrollListener(BellFragment bellFragment) {
        this.fragment = bellFragment;
    }

    // Loads the next page once the last item has been scrolled into view.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // canScrollVertically(1) is false once the list cannot move further down, so the check
        // below runs only at the bottom edge.
        if (!recyclerView.canScrollVertically(1)) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                // Assumes a LinearLayoutManager. Any other layout manager makes this cast throw
                // ClassCastException.
                Number lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                BellFragment fragment = this.fragment;
                int position = lastPosition.intValue();
                // -1 means no item is visible. Otherwise the last visible index must be the
                // adapter's last index; for example, position 19 with 20 items calls onLoadMore.
                if (position != -1 && position == fragment.getAdapter().getItemCount() - 1) {
                    BellViewModel viewModel = fragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    viewModel.onLoadMore();
                }
            }
        }
    }
}
