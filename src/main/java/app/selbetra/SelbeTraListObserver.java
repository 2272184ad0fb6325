/*
 * Pushes each emitted note list into the adapter and switches between the empty view and the list
 * background.
 */
package app.selbetra;

import android.view.View;

import androidx.lifecycle.Observer;

import app.adapter.SelbeTraAdapter;
import binding.FragmentCareNoteBinding;
import com.zalrinex.garnevan.ui.carer.selbetra.SelbeTraFragment;
import java.util.List;

public final class SelbeTraListObserver<T> implements Observer {
    public final SelbeTraFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        this.fragment.getNoteAdapter().submitList(list);
        androidx.viewbinding.ViewBinding viewBinding = this.fragment.getMBinding();
        kotlin.jvm.internal.Intrinsics.checkNotNull(viewBinding);
        FragmentCareNoteBinding selbeTraBinding = (FragmentCareNoteBinding) viewBinding;
        View emptyView = selbeTraBinding.emptyView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyView, "");
        // Visibility 0 is VISIBLE and 8 is GONE: a list of size 0 shows emptyView, and any other
        // size hides it.
        emptyView.setVisibility(list.isEmpty() ? 0 : 8);
        // listBg takes the opposite of emptyView, so exactly one of the two is shown. For example,
        // an empty list gives emptyView 0 and listBg 8.
        selbeTraBinding.listBg.setVisibility(emptyView.getVisibility() != 0 ? 0 : 8);
    }

    public SelbeTraListObserver(SelbeTraFragment selbeTraFragment) {
        this.fragment = selbeTraFragment;
    }
}
