/*
 * Handles taps on an entry in the SelbeTra list: invoke reads the clicked SelbeTraItem's number
 * and navigates from the SelbeTraFragment's own controller to the detail destination with an
 * ActionSelbeTraToDetail.
 */
package com.zalrinex.garnevan.ui.protector.selbetra;

import androidx.navigation.fragment.NavHostFragment;

import app.selbetra.ActionSelbeTraToDetail;

import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelbeTraItemClick extends Lambda implements Function1 {
    public final SelbeTraFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        SelbeTraItem item = (SelbeTraItem) obj;
        int no = item.getNo();
        ActionSelbeTraToDetail selbeTra = new ActionSelbeTraToDetail(no);
        NavHostFragment.findNavController(this.fragment).navigate(selbeTra);
        return Unit.INSTANCE;
    }

    public SelbeTraItemClick(SelbeTraFragment fragment) {
        // Arity 1 matches invoke's single argument, the clicked item.
        super(1);
        this.fragment = fragment;
    }
}
