package com.zalrinex.garnevan.ui.protector.home;

import androidx.activity.n_2;

import com.zalrinex.garnevan.model.ui.common.home.CaringItem;

import directions.ProtectorCaringAction;

import functions.Function1;

import internal.Lambda;

import stdlib.Unit;

/**
 * Click handler for a current-care row on the home screen.
 */
public final class CaringItemClick extends Lambda implements Function1 {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        CaringItem item = (CaringItem) obj;
        HomeFragment fragment = this.fragment;
        int no = item.getNo();
        int initialState = HomeFragment.INITIAL_STATE;
        ProtectorCaringAction action = new ProtectorCaringAction(no);
        // Navigation goes through the activity's fragment manager rather than this fragment, so
        // the action must be in that graph.
        n_2.l(fragment.getActivityFragmentManager()).navigate(action);
        return Unit.INSTANCE;
    }

    public CaringItemClick(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
