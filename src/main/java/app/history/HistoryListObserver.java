/*
 * Reacts to a new history list by handing it to the fragment's adapter, then shows either the
 * empty view or the list background, never both.
 */
package app.history;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;

import binding.FragmentCarerHistoryBinding;

import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment;

import java.util.List;

public final class HistoryListObserver<T> implements Observer<T> {
    public final HistoryFragment fragment;

    public HistoryListObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public final void onChanged(Object t) {
        // The value must be a non-null List; a null would fail at isEmpty after submitList has
        // run.
        List list = (List) t;
        ((HistoryAdapter) this.fragment.historyAdapter.getValue()).submitList(list);
        ViewBinding viewBinding = this.fragment.getMBinding();
        // The fragment's binding must exist whenever this runs, or checkNotNull throws.
        Intrinsics.checkNotNull(viewBinding);
        View emptyView = ((FragmentCarerHistoryBinding) viewBinding).emptyView;
        Intrinsics.checkNotNullExpressionValue(emptyView, "");
        emptyView.setVisibility(list.isEmpty() ? 0 : 8);
        ViewBinding viewBinding2 = this.fragment.getMBinding();
        Intrinsics.checkNotNull(viewBinding2);
        View listBg = ((FragmentCarerHistoryBinding) viewBinding2).listBg;
        Intrinsics.checkNotNullExpressionValue(listBg, "binding.listBg");
        // listBg follows emptyView's visibility: with an empty list the empty view is VISIBLE (0)
        // and listBg is GONE (8), and the reverse otherwise.
        boolean isEmptyVisible = emptyView.getVisibility() == 0;
        listBg.setVisibility(!isEmptyVisible ? 0 : 8);
    }
}
