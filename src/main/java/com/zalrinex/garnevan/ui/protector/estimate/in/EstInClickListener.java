/*
 * Routes taps on a received-estimate row through the EstInFragment's nav controller. A care cost
 * tap opens the estimate detail with the row's estimate number, and a profile tap opens the carer
 * profile with the row's carer number. Each passes its value in a Bundle.
 */
package com.zalrinex.garnevan.ui.protector.estimate.in;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.protector.estimate.EstInItem;

import app.eltabex.EstInItemListener;

public final class EstInClickListener implements EstInItemListener {
    public final EstInFragment fragment;

    public EstInClickListener(EstInFragment estInFragment) {
        this.fragment = estInFragment;
    }

    @Override // app.eltabex.EstInItemListener
    public final void onCareCostClick(EstInItem.ContentItem contentItem) {
        int estNo = contentItem.getEstNo();
        int defaultArg = EstInFragment.DEFAULT_ARG;
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // This key must match the argument name that the estimate detail destination declares, or
        // the value will not be found there by that name.
        bundle.putInt("estNo", estNo);
        // Passing null NavOptions leaves the options defined on the action in effect.
        navController.navigate(R.id.action_est_in_to_est_detail, bundle, null);
    }

    @Override // app.eltabex.EstInItemListener
    public final void onProfileClick(EstInItem.ContentItem contentItem) {
        int carerNo = contentItem.getCarerNo();
        int defaultArg = EstInFragment.DEFAULT_ARG;
        NavController navController = NavHostFragment.findNavController(this.fragment);
        Bundle bundle = new Bundle();
        // The same key-matching rule applies to the carer profile destination's argument.
        bundle.putInt("carerNo", carerNo);
        navController.navigate(R.id.action_est_in_to_carer_profile, bundle, null);
    }
}
