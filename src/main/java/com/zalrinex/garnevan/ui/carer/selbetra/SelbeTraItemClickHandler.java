package com.zalrinex.garnevan.ui.carer.selbetra;

import androidx.navigation.fragment.NavHostFragment;

import app.selbetra.ActionSelbeTraToDetail;

import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Represents a handler for item click.
 */
public final class SelbeTraItemClickHandler extends Lambda implements Function1 {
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
        Intrinsics.checkNotNullParameter(item, "it");
        // Only the item's number goes to the detail screen. No other field of the item is passed
        // on.
        ActionSelbeTraToDetail action = new ActionSelbeTraToDetail(item.getNo());
        // Navigates from this fragment itself, unlike the home handlers, which use getNavFragment.
        NavHostFragment.findNavController(fragment).navigate(action);
        return Unit.INSTANCE;
    }
}
