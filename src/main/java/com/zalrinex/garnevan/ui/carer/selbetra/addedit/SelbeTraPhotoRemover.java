package com.zalrinex.garnevan.ui.carer.selbetra.addedit;

import java.util.ArrayList;

import app.selbetra.addedit.SelbeTraAddEditViewModel;

import jc.p_2;

import kc.i_2;

import vc.h_2;

import zb.o_2;

/**
 * Represents a photo remover.
 */
public final class SelbeTraPhotoRemover
        extends i_2
        implements p_2 {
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
    public final Object i(Object o1, Object o2) {
        ArrayList photos = (ArrayList) o1;
        // The position indexes the photos in the current form. It is used as given, with no range
        // check here.
        int position = ((Number) o2).intValue();
        h_2.h(photos, "<anonymous parameter 0>");
        SelbeTraAddEditViewModel viewModel = fragment.getViewModel();
        // The form that removePhoto returns goes to viewModel.form. The current form is read only
        // through currentForm().
        viewModel.form
                 .j(viewModel
                                   .currentForm()
                                   .removePhoto(position));
        return o_2.a;
    }

}
