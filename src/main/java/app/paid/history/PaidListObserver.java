/*
 * Hands each observed list to the fragment's adapter and shows the empty-state view only when that
 * list has no items. The value must be a non-null List, since isEmpty is called on it.
 */
package app.paid.history;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.my.paid.history.PaidHistoryFragment;

import java.util.List;

import app.binding.EmptyRootBinding;
import app.binding.FragmentPaidHistoryBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PaidListObserver<T> implements Observer<T> {

	public final PaidHistoryFragment fragment;

	@Override
	public final void onChanged(Object paidList) {
		PaidHistoryAdapter adapter = fragment.getAdapter();
		List items = (List) paidList;

		// submitList diffs against the old list off the main thread, but the empty view below is
		// set from the submitted list straight away.
		adapter.submitList(items);

		ViewBinding binding = fragment.getMBinding();

		Intrinsics.checkNotNull(binding);

		View emptyRoot = ((EmptyRootBinding) ((FragmentPaidHistoryBinding) binding).emptyContainer.emptyBinding).root;
		boolean isEmpty = false;

		Intrinsics.checkNotNullExpressionValue(emptyRoot, "");
		if (items.isEmpty()) {
			isEmpty = true;
		}
		// An empty list gives VISIBLE and any other list gives GONE, so the empty view takes no
		// layout space while rows exist.
		emptyRoot.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
	}

	public PaidListObserver(@NonNull PaidHistoryFragment fragment) {
		this.fragment = fragment;
	}
}
