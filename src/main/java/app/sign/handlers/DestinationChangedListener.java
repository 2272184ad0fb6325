/*
 * Mirrors each new navigation destination's label into the app-bar title of the id-find screen, so
 * the title follows every navigation inside that host.
 */
package app.sign.handlers;

import com.zalrinex.garnevan.ui.sign.idfind.IdFindFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import android.os.Bundle;

import databinding.FragmentIdFindBinding;

public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final IdFindFragment fragment;

    public DestinationChangedListener(IdFindFragment fragment) {
        this.fragment  = fragment;
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        ((FragmentIdFindBinding) fragment.getMBinding()).appbar.titleView.setText(destination.getLabel());
    }
}
