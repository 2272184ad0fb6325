/*
 * Shows or hides the app bar's progress view and action button together from a Boolean. On false,
 * it also navigates from the caring screen to the completed screen, passing the screen's careNo.
 */
package caring2;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.ProgressActionBarBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.protector.caring.CarIngFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressVisibilityObserver<T> implements Observer<T> {
    public final CarIngFragment fragment;

    public ProgressVisibilityObserver(CarIngFragment carIngFragment) {
        this.fragment = carIngFragment;
    }

    @Override
    public final void onChanged(T t) {
        Boolean visible = (Boolean) t;
        ProgressActionBarBinding actionBar = CarIngFragment.getBinding(this.fragment).appbar;
        View progressView = actionBar.progressView;
        Intrinsics.checkNotNullExpressionValue(progressView, "");
        // 0 and 8 are View.VISIBLE and View.GONE; a null value counts as not visible and also
        // skips navigation, since it equals neither TRUE nor FALSE.
        progressView.setVisibility(Intrinsics.areEqual(visible, Boolean.TRUE) ? 0 : 8);
        View actionButton = actionBar.actionButton;
        Intrinsics.checkNotNullExpressionValue(actionButton, "");
        actionButton.setVisibility(Intrinsics.areEqual(visible, Boolean.TRUE) ? 0 : 8);
        // Once the flag turns false, leave the caring screen for the completed screen
        if (Intrinsics.areEqual(visible, Boolean.FALSE)) {
            NavDestination destination = NavHostFragment.findNavController(this.fragment).getCurrentDestination();
            // The navigation runs only while the caring destination is current, so a repeated
            // false does not fire the action again once the screen has moved on.
            if (destination != null && destination.getId() == R.id.protector_caring) {
                NavHostFragment.findNavController(this.fragment).navigate(new CaringToRalnoLiaAction(this.fragment.getNavArgs().careNo));
            }
        }
    }
}
