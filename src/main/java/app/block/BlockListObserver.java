/*
 * Reacts to each new list of blocked items from a LiveData: it hands the list to the fragment's
 * lazily created adapter, then toggles the empty view and the list background so exactly one of
 * them is visible.
 */
package app.block;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.binding.FragmentBlockBinding;

import com.zalrinex.garnevan.ui.my.block.BlockFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BlockListObserver<T> implements Observer {

	public final BlockFragment fragment;

	public BlockListObserver(BlockFragment blockFragment) {
		this.fragment = blockFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		List list = (List) obj;
		((BlockAdapter) this.fragment.adapterLazy.getValue()).submitList(list);
		ViewBinding viewBinding = this.fragment.getMBinding();
		// Throws if the fragment's binding is gone, so this observer must only receive values
		// while the fragment's view exists.
		Intrinsics.checkNotNull(viewBinding);
		View view = ((FragmentBlockBinding) viewBinding).emptyView;
		Intrinsics.checkNotNullExpressionValue(view, "");
		// 0 is View.VISIBLE and 8 is View.GONE: an empty list shows emptyView, and any non-empty
		// list hides it.
		view.setVisibility(list.isEmpty() ? 0 : 8);
		ViewBinding viewBinding2 = this.fragment.getMBinding();
		Intrinsics.checkNotNull(viewBinding2);
		View view2 = ((FragmentBlockBinding) viewBinding2).listBg;
		Intrinsics.checkNotNullExpressionValue(view2, "binding.listBg");
		// The list background is shown only while the empty view is hidden
		view2.setVisibility(((view.getVisibility() == 0 ? 1 : 0) ^ 1) != 0 ? 0 : 8);
	}
}
