/*
 * Click handler for a paid history entry: invoke reads the clicked PaidHistoryItem's number and
 * navigates from the owning PaidHistoryFragment to the detail destination through a
 * PayHistoryToDetailAction holding that number.
 */
package com.zalrinex.garnevan.ui.my.paid.history;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.model.ui.my.paid.history.PaidHistoryItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.paid.history.PayHistoryToDetailAction;

import kotlin.Unit;

public final class PaidHistoryItemClick extends Lambda implements Function1 {
    public final PaidHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        PaidHistoryItem item = (PaidHistoryItem) obj;
        int no = item.getNo();
        int defaultIndex = PaidHistoryFragment.DEFAULT_INDEX;
        PayHistoryToDetailAction action = new PayHistoryToDetailAction(no);
        // The item number is the only data this click hands to the detail destination.
        NavHostFragment.findNavController(this.fragment).navigate(action);
        return Unit.INSTANCE;
    }

    public PaidHistoryItemClick(PaidHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
