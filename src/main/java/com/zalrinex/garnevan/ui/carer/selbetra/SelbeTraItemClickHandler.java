package com.zalrinex.garnevan.ui.carer.selbetra;

import androidx.activity.n_2;

import app.selbetra.ActionSelbeTraToDetail;

import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem;

import jc.l_2;

import kc.i_2;

import vc.h_2;

import zb.o_2;

/**
 * Represents a handler for item click.
 */
public final class SelbeTraItemClickHandler extends i_2 implements l_2 {
    public final SelbeTraFragment fragment;


    /**
     * Creates a new instance of the {@link SelbeTraItemClickHandler} class.
     *
     * @param fragment An instance of the {@link SelbeTraFragment} class to manage the item click.
     */
    public SelbeTraItemClickHandler(final SelbeTraFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o1) {
        SelbeTraItem item = (SelbeTraItem) o1;
        h_2.h(item, "it");
        // Only the item's number goes to the detail screen. No other field of the item is passed
        // on.
        ActionSelbeTraToDetail action = new ActionSelbeTraToDetail(item.getNo());
        // Navigates from this fragment itself, unlike the home handlers, which use getNavFragment.
        n_2.l(fragment).m(action);
        return o_2.a;
    }
}
