package com.zalrinex.garnevan.ui.carer.estimate.out;

import android.os.Bundle;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutItem;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Represents a handler for item click.
 */
public final class EstOutItemClickHandler
        extends Lambda
        implements Function1 {
    public final EstOutFragment fragment;


    /**
     * Creates a new instance of the {@link EstOutItemClickHandler} class.
     *
     * @param fragment An instance of the {@link EstOutFragment} class to manage the item click.
     */
    public EstOutItemClickHandler(final EstOutFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o1) {
        EstOutItem item = (EstOutItem) o1;
        Intrinsics.checkNotNullParameter(item, "it");
        int careNo = item.getCareNo();
        // Throws ClassCastException if the container's value is not an m_2.
        NavController navController = (NavController) fragment.container.getValue();
        Bundle bundle = new Bundle();
        // Only the care number reaches the detail screen, under the key "careNo".
        bundle.putInt("careNo", careNo);
        navController.navigate(R.id.action_est_out_to_qst_detail, bundle, null);
        return Unit.INSTANCE;
    }
}
