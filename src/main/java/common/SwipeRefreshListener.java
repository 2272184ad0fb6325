/*
 * Answers a pull-to-refresh by asking the fragment's view model to reload for a known kind, then
 * stops the layout's spinner.
 */
package common;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrinex.garnevan.ui.carer.quest.QuestFragment;

/**
 * Pull-to-refresh listener of the list screens, chosen by kind (1: the carer quest list): reloads
 * the list, then stops the spinner, as the loading dialog shows the progress.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object fragment;
    public final SwipeRefreshLayout layout;
    public final int kind;

    public SwipeRefreshListener(Object fragment, SwipeRefreshLayout layout, int kind) {
        this.fragment = fragment;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        // Any other kind only stops the spinner. When kind is 1, fragment must be a QuestFragment
        // or the cast throws.
        if (kind == 1) {
            ((QuestFragment) fragment).getViewModel().onLoad();
        }
        layout.setRefreshing(false);
    }
}
