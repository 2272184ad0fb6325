/*
 * Handles taps on a caring entry on the protector home screen. invoke takes the clicked
 * CaringItem's number and wraps it in a ProtectorCaringAction. It navigates with the controller of
 * the fragment returned by hostFragment(), not with HomeFragment's own controller.
 */
package com.zalrinex.garnevan.ui.protector.home;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.model.ui.common.home.CaringItem;

import app.navigation.ProtectorCaringAction;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CaringItemClick extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        CaringItem item = (CaringItem) obj;
        HomeFragment fragment = this.fragment;
        int no = item.getNo();
        int initialState = HomeFragment.INITIAL_STATE;
        ProtectorCaringAction action = new ProtectorCaringAction(no);
        // Navigation goes through the host fragment's controller rather than this fragment's, so
        // the action must be in that graph.
        NavHostFragment.findNavController(fragment.hostFragment()).navigate(action);
        // Unit.INSTANCE is returned because callers of this Function1 expect Kotlin's Unit as the
        // result of invoke.
        return Unit.INSTANCE;
    }

    public CaringItemClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
