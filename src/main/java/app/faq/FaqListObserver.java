/*
 * Reacts to a new FAQ list by submitting it to the fragment's adapter, then showing either the
 * empty-list text or the list background, never both.
 */
package app.faq;

import android.view.View;



import app.binding.FaqFragmentBinding;

import com.zalrinex.garnevan.ui.my.faq.FaqFragment;

import java.util.List;

public final class FaqListObserver<T> implements androidx.lifecycle.Observer {

	public final FaqFragment fragment;

	public FaqListObserver(FaqFragment fragment) {
		this.fragment = fragment;
	}


	@Override
	public void onChanged(Object obj) {
		// Unchecked cast; a value that is not a List throws ClassCastException.
		final List list = (List) obj;
		fragment.getFaqAdapter().submitList(list);

		int defaultArg = FaqFragment.defaultArg;
		FaqFragmentBinding binding2 = fragment.getMBinding();
		kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
		View view = binding2.noListTxt;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "");
		// 0 is View.VISIBLE and 8 View.GONE, so an empty list shows noListTxt.
		view.setVisibility(list.isEmpty() ? 0 : 8);

		binding2 = fragment.getMBinding();
		kotlin.jvm.internal.Intrinsics.checkNotNull(binding2);
		View view2 = binding2.listBg;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.listBg");
		// listBg takes the opposite visibility of noListTxt, so a non-empty list shows the
		// background.
		view2.setVisibility(!(view.getVisibility() == 0) ? 0 : 8);
	}
}
