/*
 * Observes the estimate list for EstOutFragment. It submits each new list to the adapter, then
 * switches between the empty view and the list background.
 */
package app.estimate.out;

import androidx.lifecycle.Observer;

import android.view.View;

import app.binding.FragmentEstOutBinding;

import com.zalrinex.garnevan.ui.carer.estimate.out.EstOutFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EstOutListObserver implements Observer {
    public final EstOutFragment fragment;

    public EstOutListObserver(EstOutFragment estOutFragment) {
        this.fragment = estOutFragment;
    }

    // Shows the empty view for an empty list, the list background otherwise.
    @Override
    public final void onChanged(Object o) {
        List list = (List) o;
        this.fragment.getAdapter().submitList(list);
        FragmentEstOutBinding viewBinding = this.fragment.getMBinding();
        // The fragment's binding must exist when a value arrives; checkNotNull throws otherwise.
        Intrinsics.checkNotNull(viewBinding);
        View viewEmptyView = ((FragmentEstOutBinding) viewBinding).emptyView;
        Intrinsics.checkNotNullExpressionValue(viewEmptyView, "");
        viewEmptyView.setVisibility(list.isEmpty() ? 0 : 8);
        FragmentEstOutBinding viewBinding2 = this.fragment.getMBinding();
        Intrinsics.checkNotNull(viewBinding2);
        View viewListBg = ((FragmentEstOutBinding) viewBinding2).listBg;
        Intrinsics.checkNotNullExpressionValue(viewListBg, "binding.listBg");
        // Follows the empty view's visibility rather than the list itself, with VISIBLE 0 and GONE
        // 8. An empty list puts 0 on the empty view and 8 here; a non-empty list does the reverse.
        viewListBg.setVisibility((viewEmptyView.getVisibility() == 0) ^ true ? 0 : 8);
    }
}
