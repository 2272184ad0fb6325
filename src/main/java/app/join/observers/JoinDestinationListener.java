/*
 * Updates the join screen's progress bar each time navigation moves to another destination. The
 * destination id selects the step number, from 1 for member type through 4 for either profile
 * step, and any other destination resets the bar to 0.
 */
package app.join.observers;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.viewbinding.ViewBinding;

import databinding.FragmentJoinBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.JoinFragment;

import kotlin.jvm.internal.Intrinsics;

public final class JoinDestinationListener implements NavController.OnDestinationChangedListener
{
    public final JoinFragment joinFragment;

    public JoinDestinationListener(final JoinFragment joinFragment) {
        this.joinFragment = joinFragment;
    }

    @Override
    public final void onDestinationChanged(final NavController navController, final NavDestination navDestination, final Bundle arguments) {
        final JoinFragment fragment = this.joinFragment;
        final int index = JoinFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The controller argument is checked for null but not otherwise used.
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // Throws a NullPointerException if the join fragment has no binding when the destination
        // changes.
        final ViewBinding binding = fragment.getMBinding();
        Intrinsics.checkNotNull(binding);
        final ProgressBar progressBar = ((FragmentJoinBinding) binding).progress;
        // The progress bar shows which join step is open
        int progress;
        // For example, moving from phone authentication (2) to the account step sets 3, and the
        // carer and protector profile destinations both set 4.
        switch (navDestination.getId()) {
            case R.id.join_phone_auth:
                progress = 2;
                break;
            case R.id.join_mem_type:
                progress = 1;
                break;
            case R.id.join_account:
                progress = 3;
                break;
            case R.id.join_carer_profile:
            case R.id.join_protector_profile:
                progress = 4;
                break;
            default:
                progress = 0;
                break;
        }
        progressBar.setProgress(progress);
    }
}
