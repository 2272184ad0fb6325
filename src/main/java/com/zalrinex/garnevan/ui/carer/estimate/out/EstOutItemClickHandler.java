package com.zalrinex.garnevan.ui.carer.estimate.out;

import android.os.Bundle;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutItem;

import g1.m_2;

import jc.l_2;

import kc.i_2;

import vc.h_2;

import zb.o_2;

/**
 * Represents a handler for item click.
 */
public final class EstOutItemClickHandler
        extends i_2
        implements l_2 {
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
        h_2.h(item, "it");
        int careNo = item.getCareNo();
        // Throws ClassCastException if the container's value is not an m_2.
        m_2 navController = (m_2) fragment.container.getValue();
        Bundle bundle = new Bundle();
        // Only the care number reaches the detail screen, under the key "careNo".
        bundle.putInt("careNo", careNo);
        navController.k(R.id.action_est_out_to_qst_detail, bundle, null);
        return o_2.a;
    }
}
