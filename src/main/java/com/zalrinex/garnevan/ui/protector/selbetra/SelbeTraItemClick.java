package com.zalrinex.garnevan.ui.protector.selbetra;

import androidx.activity.n_2;

import selbetra.SelbeTraDirections;

import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem;

import functions.Function1;

import internal.Lambda;

import stdlib.Unit;

/**
 * Click handler for a care note row; navigates to the care note screen for the row's number.
 */
public final class SelbeTraItemClick extends Lambda implements Function1 {
    public final SelbeTraFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        SelbeTraItem item = (SelbeTraItem) obj;
        int no = item.getNo();
        int initialValue = SelbeTraFragment.INITIAL_VALUE;
        // Only the note number travels with the navigation; the target screen must load the rest
        // itself.
        SelbeTraDirections selbeTra = new SelbeTraDirections(no);
        n_2.l(this.fragment).navigate(selbeTra);
        return Unit.INSTANCE;
    }

    public SelbeTraItemClick(SelbeTraFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
