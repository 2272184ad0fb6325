package com.zalrinex.garnevan.ui.carer.home;

import android.content.Intent;

import com.zalrinex.garnevan.model.ui.common.home.BannerItem;

import app.util2.IntentFactory;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Represents a handler for banner item click.
 */
public final class BannerClickHandler
        extends Lambda
        implements Function1 {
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
        Intrinsics.checkNotNullParameter(item, "it");
        // urlIntent may return null, for example for a URL it cannot turn into an intent. Such a
        // click then does nothing instead of starting an activity.
        Intent intent = IntentFactory.viewUrlIntent(item.getUrl());
        if (intent != null) {
            fragment.startActivity(intent);
        }

        return Unit.INSTANCE;
    }
}
