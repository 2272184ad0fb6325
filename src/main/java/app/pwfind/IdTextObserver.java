package app.pwfind;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;
import binding.FindFragmentBinding;
import com.zalrinex.garnevan.ui.sign.pwfind.FindFragment;
import intrinsics.Intrinsics;
import viewbinding.ViewBinding;

/**
 * Writes the observed text into the phone-auth phone field.
 */
public final class IdTextObserver<T> implements Observer {

	public final FindFragment fragment;

	@Override
	public final void onChanged(Object it) {
		String text = (String) it;
		BaseFragment findFragment = fragment;
		ViewBinding binding = findFragment.binding;

		// Throws if the view binding is gone, so this must run only while the view exists.
		Intrinsics.checkNotNull(binding);
		((FindFragmentBinding) binding).phoneAuth.phoneText.setText(text);
	}

	public IdTextObserver(@NonNull FindFragment fragment) {
		this.fragment = fragment;
	}
}
