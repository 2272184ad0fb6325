/*
 * Removes the photo at a given position from the form held by the fragment's view model. It builds
 * the changed form from currentForm and writes it back to form.
 */
package com.zalrinex.garnevan.ui.carer.selbetra.addedit;

import java.util.ArrayList;

import app.selbetra.addedit.SelbeTraAddEditViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Represents a photo remover.
 */
public final class SelbeTraPhotoRemover
        extends Lambda
        implements Function2 {
    public final SelbeTraAddEditFragment fragment;


    /**
     * Creates a new instance of the {@link SelbeTraPhotoRemover} class.
     *
     * @param fragment The {@link SelbeTraAddEditFragment} to manage the remover.
     */
    public SelbeTraPhotoRemover(final SelbeTraAddEditFragment fragment) {
        super(2);
        this.fragment = fragment;
    }


    @Override
    public final Object invoke(Object o1, Object o2) {
        ArrayList photos = (ArrayList) o1;
        // The position arrives boxed as Object. Casting to Number rather than Integer accepts any
        // numeric box, and intValue truncates it to an int.
        int position = ((Number) o2).intValue();
        // The list is only null-checked. The removal works from currentForm, not from this list,
        // so its contents play no part in which photo goes.
        Intrinsics.checkNotNullParameter(photos, "<anonymous parameter 0>");
        SelbeTraAddEditViewModel viewModel = fragment.getViewModel();
        viewModel.form
                 .setValue(viewModel
                                   .currentForm()
                                   .removePhoto(position));
        return Unit.INSTANCE;
    }

}
