package com.zalrinex.garnevan.ui.bell;

import app.bell.BellViewModel;

import com.zalrinex.garnevan.model.ui.bell.BellItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

/**
 * Represents a handler for item click.
 */
public final class BellItemClickHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final BellFragment fragment;


    /**
     * Creates a new instance of the {@link BellItemClickHandler} class.
     *
     * @param fragment An instance of the {@link BellFragment} class to manage the item click.
     */
    public BellItemClickHandler(final BellFragment fragment) {
        super(1);
        this.fragment = fragment;
    }


    @Override
    public final kotlin.Unit invoke(Object o1) {
        BellItem item = (BellItem) o1;
        Intrinsics.checkNotNullParameter(item, "it");
        Logger.log("item onClick " + item);

        // Marks the item read in the view model's scope, then opens the item's page.
        BellViewModel viewModel = fragment.getViewModel();
        viewModel.onRead(item);

        return kotlin.Unit.INSTANCE;
    }
}
