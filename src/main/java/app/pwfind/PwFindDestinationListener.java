/*
 * Keeps the password-find toolbar title in step with navigation. On each destination change, it
 * writes the destination's label into the action bar's title view.
 */
package app.pwfind;

import androidx.annotation.NonNull;

import app.base.BaseFragment;
import app.binding.ToolbarContainerBinding;
import com.zalrinex.garnevan.ui.sign.pwfind.PwFindFragment;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.viewbinding.ViewBinding;

public final class PwFindDestinationListener implements NavController.OnDestinationChangedListener {

	public final PwFindFragment fragment;

	@Override
	public final void onDestinationChanged(@NonNull NavController controller,
		@NonNull NavDestination destination, Bundle arguments) {
		BaseFragment pwFindFragment = fragment;

		// Each check throws if its value is null; arguments may be null and is never read.
		Intrinsics.checkNotNullParameter(pwFindFragment, "this$0");
		Intrinsics.checkNotNullParameter(controller, "<anonymous parameter 0>");
		Intrinsics.checkNotNullParameter(destination, "destination");

		ViewBinding binding = pwFindFragment.getMBinding();

		// The fragment binding must exist and be a ToolbarContainerBinding, or this line throws.
		Intrinsics.checkNotNull(binding);
		((ToolbarContainerBinding) binding).actionBar.titleView.setText(destination.getLabel());
	}

	public PwFindDestinationListener(@NonNull PwFindFragment fragment) {
		this.fragment = fragment;
	}
}
