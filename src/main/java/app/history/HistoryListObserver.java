package app.history;

import android.view.View;

import androidx.lifecycle.i0_2;

import binding.FragmentCarerHistoryBinding;

import com.zalrinex.garnevan.ui.my.history.carer.HistoryFragment;

import java.util.List;

public final class HistoryListObserver<T> implements i0_2 {
    public final HistoryFragment fragment;

    public HistoryListObserver(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public final void a(Object t) {
        // Submits the list, then shows the empty view only when it is empty.
        List list = (List) t;
        ((HistoryAdapter) this.fragment.historyAdapter.getValue()).l(list);
        t1.a_2 viewBinding = this.fragment.binding;
        vc.h_2.e(viewBinding);
        View emptyView = ((FragmentCarerHistoryBinding) viewBinding).emptyView;
        vc.h_2.g(emptyView, "");
        emptyView.setVisibility(list.isEmpty() ? 0 : 8);
        t1.a_2 viewBinding2 = this.fragment.binding;
        vc.h_2.e(viewBinding2);
        View listBg = ((FragmentCarerHistoryBinding) viewBinding2).listBg;
        vc.h_2.g(listBg, "binding.listBg");
        // The list background is shown exactly when the empty view is hidden, 0 being VISIBLE and
        // 8 GONE.
        boolean isEmptyVisible = emptyView.getVisibility() == 0;
        listBg.setVisibility(!isEmptyVisible ? 0 : 8);
    }
}
