/*
 * Handles clicks for two views on the carer profile step, chosen by the type given at
 * construction. Any non-zero type opens the privacy policy in the web view destination, titled
 * with the pp string; type 0 sets the carer's gender to male.
 */
package app.join.observers;

import android.os.Bundle;
import android.view.View;

import app.garnevan.util.ItemNumberFormatter;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.member.Gender;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarerOptionClickListener implements View.OnClickListener {
    public final int type;
    public final IxteVexFragment fragment;

    public CarerOptionClickListener(IxteVexFragment ixteVexFragment, int i) {
        this.type = i;
        this.fragment = ixteVexFragment;
    }

    public final void onClick(View view) {
        if (this.type != 0) {
            IxteVexFragment profileFragment = this.fragment;
            int i = IxteVexFragment.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(profileFragment, "this$0");
            String string = profileFragment.getString(R.string.pp);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.pp)");
            String str = ItemNumberFormatter.privacyDetailUrl;
            // The navigation action is resolved against the host fragment's nav controller, not
            // this fragment's.
            NavController findNavController = FragmentKt.findNavController(profileFragment.getHostFragment());
            // The title and address travel under the keys webTitle and webUrl, and navigate is
            // called with no navigation options.
            Bundle bundle = new Bundle();
            bundle.putString("webTitle", string);
            bundle.putString("webUrl", str);
            findNavController.navigate(R.id.action_global_webview, bundle, (NavOptions) null);
            return;
        }
        IxteVexFragment profileFragment2 = this.fragment;
        int i2 = IxteVexFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(profileFragment2, "this$0");
        profileFragment2.getCarerViewModel().setGender(Gender.MALE);
    }
}
