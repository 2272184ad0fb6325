package app.estimate.out;

import androidx.lifecycle.i0_2;

import android.view.View;

import app.binding.FragmentEstOutBinding;

import com.zalrinex.garnevan.ui.carer.estimate.out.EstOutFragment;

import java.util.List;

public final class EstOutListObserver<T> implements i0_2 {
    public final EstOutFragment fragment;

    public EstOutListObserver(EstOutFragment estOutFragment) {
        this.fragment = estOutFragment;
    }

    // Shows the empty view for an empty list, the list background otherwise.
    @Override
    public final void a(Object o) {
        // The list must be non-null, since isEmpty is called on it.
        List list = (List) o;
        ((EstOutAdapter) this.fragment.adapter.getValue()).l(list);
        t1.a_2 viewBinding = this.fragment.binding;
        vc.h_2.e(viewBinding);
        View viewEmptyView = ((FragmentEstOutBinding) viewBinding).emptyView;
        vc.h_2.g(viewEmptyView, "");
        // 0 is VISIBLE and 8 is GONE: the empty view shows only for an empty list.
        viewEmptyView.setVisibility(list.isEmpty() ? 0 : 8);
        t1.a_2 viewBinding2 = this.fragment.binding;
        vc.h_2.e(viewBinding2);
        View viewListBg = ((FragmentEstOutBinding) viewBinding2).listBg;
        vc.h_2.g(viewListBg, "binding.listBg");
        // The background is the inverse of the empty view, so exactly one of the two is shown.
        viewListBg.setVisibility((viewEmptyView.getVisibility() == 0) ^ true ? 0 : 8);
    }
}
