package app.carer.quest;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.ui.carer.quest.QuestFragment;

/**
 * Starts loading the next page when the user reaches the bottom of the list.
 */
public final class QuestScrollListener extends RecyclerView.OnScrollListener {
    public final QuestFragment fragment;

    public QuestScrollListener(QuestFragment questFragment) {
        this.fragment = questFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // load the next page once the list is scrolled to its last item
        if (recyclerView.canScrollVertically(1)) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // The cast assumes the list uses a LinearLayoutManager; any other manager throws
        // ClassCastException.
        Number lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        QuestFragment questFragment = this.fragment;
        int intValue = lastPosition.intValue();
        // A value of -1 means no item is visible. Continuing requires the last shown position to
        // equal itemCount - 1; with 20 rows, that is position 19.
        if (intValue == -1 || intValue != questFragment.getAdapter().getItemCount() - 1) {
            return;
        }
        // The next page is requested as the current page + 1 with the same page size; a state
        // that cannot page is left as it is.
        questFragment.getViewModel().onLoadMore();
    }
}
