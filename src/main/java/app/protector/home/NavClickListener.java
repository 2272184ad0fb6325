/*
 * Handles two navigation buttons on the home fragment: kind 0 opens the global protector request
 * destination, and any other kind opens the global FAQ destination. Both use the nav controller
 * found from the fragment's hostFragment() and pass an empty Bundle with no NavOptions.
 */
package app.protector.home;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.view.View;


import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.protector.home.HomeFragment;


public final class NavClickListener implements View.OnClickListener {

    public final HomeFragment fragment;
    /**
     * Only 0 is special; for example, 1, 5 or -1 all lead to the FAQ action.
     */
    public final int kind;
    public NavClickListener(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind){
            case 0: {
                HomeFragment fragment = this.fragment;
                int initialState = HomeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment.hostFragment()).navigate(R.id.action_global_protector_request, bundle, null);
                return;
            }
            default: {
                HomeFragment fragment = this.fragment;
                int initialState = HomeFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment.hostFragment()).navigate(R.id.action_global_my_faq, bundle, null);
                return;
            }
        }
    }
}
