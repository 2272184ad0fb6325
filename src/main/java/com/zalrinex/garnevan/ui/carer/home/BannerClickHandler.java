package com.zalrinex.garnevan.ui.carer.home;

import android.content.Intent;

import com.zalrinex.garnevan.model.ui.common.home.BannerItem;

import app.util2.IntentFactory;

import jc.l_2;

import kc.i_2;

import vc.h_2;

import zb.o_2;

/**
 * Represents a handler for banner item click.
 */
public final class BannerClickHandler
        extends i_2
        implements l_2 {
    public final HomeFragment fragment;


    /**
     * Creates a new instance of the {@link BannerClickHandler} class.
     *
     * @param fragment An instance of the {@link HomeFragment} class to manage the banner item click.
     */
    public BannerClickHandler(final HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o1) {
        BannerItem item = (BannerItem) o1;
        h_2.h(item, "it");
        // urlIntent may return null, for example for a URL it cannot turn into an intent. Such a
        // click then does nothing instead of starting an activity.
        Intent intent = IntentFactory.urlIntent(item.getUrl());
        if (intent != null) {
            fragment.startActivity(intent);
        }

        return o_2.a;
    }
}
