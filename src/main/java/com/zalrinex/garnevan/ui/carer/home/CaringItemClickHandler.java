package com.zalrinex.garnevan.ui.carer.home;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.model.ui.common.home.CaringItem;

import app.navigation.CarerCaringAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Represents a handler for item click.
 */
public final class CaringItemClickHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;


    /**
     * Creates a new instance of the {@link CaringItemClickHandler} class.
     *
     * @param fragment An instance of the {@link HomeFragment} class to manage the item click.
     */
    public CaringItemClickHandler(final HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o1) {
        CaringItem item = (CaringItem) o1;
        Intrinsics.checkNotNullParameter(item, "it");
        CarerCaringAction action = new CarerCaringAction(item.getNo());
        // Navigation goes through the fragment from getActivityFragmentManager rather than through this
        // HomeFragment itself. Only the item's number is carried.
        NavHostFragment.findNavController(fragment.getActivityFragmentManager()).navigate(action);
        return Unit.INSTANCE;
    }
}
