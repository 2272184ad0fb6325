package app.sign.handlers;

import com.zalrinex.garnevan.ui.sign.idfind.IdFindFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.binding.IdFindHostBinding;

/**
 * Sets the toolbar title to each new destination's label.
 */
public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final IdFindFragment fragment;

    public DestinationChangedListener(IdFindFragment fragment) {
        this.fragment  = fragment;
    }

    @Override
    public final void a(NavController controller, NavDestination destination) {
        ((IdFindHostBinding) fragment.binding).toolbar.titleText.setText(destination.getLabel());
    }
}
