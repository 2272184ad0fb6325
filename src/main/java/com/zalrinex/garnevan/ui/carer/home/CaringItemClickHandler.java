package com.zalrinex.garnevan.ui.carer.home;

import androidx.activity.n_2;

import com.zalrinex.garnevan.model.ui.common.home.CaringItem;

import app.navigation.CarerCaringAction;

import jc.l_2;

import kc.i_2;

import vc.h_2;

import zb.o_2;

/**
 * Represents a handler for item click.
 */
public final class CaringItemClickHandler extends i_2 implements l_2 {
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
        h_2.h(item, "it");
        CarerCaringAction action = new CarerCaringAction(item.getNo());
        // Navigation goes through the fragment from getNavFragment rather than through this
        // HomeFragment itself. Only the item's number is carried.
        n_2.l(fragment.getNavFragment()).m(action);
        return o_2.a;
    }
}
