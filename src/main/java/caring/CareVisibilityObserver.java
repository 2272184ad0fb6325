/*
 * Shows or hides the fragment's card layout from an observed flag. Once the flag is false while
 * the fragment's own screen is the current navigation destination, it moves on with the
 * care-completed action, carrying the same care number.
 */
package caring;

import android.view.View;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.carer.caring.CarIngFragment;


import kotlin.jvm.internal.Intrinsics;

public final class CareVisibilityObserver<T> implements Observer {
    public final CarIngFragment this$0;

    public CareVisibilityObserver(CarIngFragment carIngFragment) {
        this.this$0 = carIngFragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean isVisible = (Boolean) o;
        View root = this.this$0.getRequireBinding().cardLayout.root;
        // 0 and 8 are View.VISIBLE and View.GONE; a null value does not equal TRUE, so it hides
        // the card.
        root.setVisibility(Intrinsics.areEqual(isVisible, Boolean.TRUE) ? 0 : 8);
        // Only an explicit FALSE navigates, so a null value hides the card but stays on this
        // screen.
        if (Intrinsics.areEqual(isVisible, Boolean.FALSE)) {
            NavDestination currentDestination = NavHostFragment.findNavController(this.this$0).getCurrentDestination();
            // The destination check stops the action from firing when another destination is
            // already shown, for example after an earlier FALSE has navigated away.
            if (currentDestination != null && currentDestination.getId() == R.id.carer_caring) {
                CarIngFragment carIngFragment = this.this$0;
                // The care number is read from this fragment's own arguments and passed on
                // unchanged.
                int careNo = carIngFragment.getNavArgs().careNo;
                NavHostFragment.findNavController(carIngFragment).navigate(new ToRalnoLiaAction(careNo));
            }
        }
    }
}
