/*
 * Puts each observed string into the timer text view inside the find screen's form. The fragment
 * binding must be present or checkNotNull throws.
 */
package app.pwfind;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import binding.FindBinding;
import com.zalrinex.garnevan.ui.sign.pwfind.FindFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class IdTextObserver implements Observer {

	public final FindFragment fragment;

	@Override
	public final void onChanged(Object it) {
		String text = (String) it;
		BaseFragment<?> findFragment = fragment;
		ViewBinding binding = findFragment.getMBinding();

		Intrinsics.checkNotNull(binding);
		((FindBinding) binding).form.timerText.setText(text);
	}

	public IdTextObserver(@NonNull FindFragment fragment) {
		this.fragment = fragment;
	}
}
