/*
 * Handles two clicks on the protector profile step, chosen by the type given at construction. Any
 * non-zero type submits the profile through the join view model; type 0 opens the terms of service
 * page, titled with the tos string.
 */
package app.join.observers;

import android.view.View;

import app.garnevan.util.ItemNumberFormatter;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectorProfileClickListener implements View.OnClickListener {
    public final int type;
    public final ProtectorProfileFragment fragment;

    public ProtectorProfileClickListener(ProtectorProfileFragment protectorProfileFragment, int i) {
        this.type = i;
        this.fragment = protectorProfileFragment;
    }

    public final void onClick(View view) {
        if (this.type != 0) {
            ProtectorProfileFragment profileFragment = this.fragment;
            int i = ProtectorProfileFragment.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(profileFragment, "this$0");
            // The submit path returns right after handing off, so it never also opens the terms
            // page.
            profileFragment.getJoinViewModel().onSubmitProfile();
            return;
        }
        ProtectorProfileFragment profileFragment2 = this.fragment;
        int i2 = ProtectorProfileFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(profileFragment2, "this$0");
        String string = profileFragment2.getString(R.string.tos);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.tos)");
        profileFragment2.openWebPage(string, ItemNumberFormatter.serviceDetailUrl);
    }
}
