/*
 * Copies each observed string into the title text view of the paid-history fragment's title
 * container. The fragment's binding must exist when a value arrives: checkNotNull throws a
 * NullPointerException if getMBinding returns null, for instance after the view has been torn
 * down.
 */
package app.paid.history;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import app.binding.FragmentPaidHistoryBinding;
import com.zalrinex.garnevan.ui.my.paid.history.PaidHistoryFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class PaidHistoryTitleObserver<T> implements Observer<T> {

	public final PaidHistoryFragment fragment;

	@Override
	public final void onChanged(Object title) {
		String text = (String) title;
		BaseFragment baseFragment = fragment;
		ViewBinding binding = baseFragment.getMBinding();

		Intrinsics.checkNotNull(binding);
		((TextView) ((FragmentPaidHistoryBinding) binding).titleContainer.titleText).setText(text);
	}

	public PaidHistoryTitleObserver(@NonNull PaidHistoryFragment fragment) {
		this.fragment = fragment;
	}
}
