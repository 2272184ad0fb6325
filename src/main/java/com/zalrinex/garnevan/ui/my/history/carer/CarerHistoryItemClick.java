/*
 * Click handler for a carer history list entry: invoke casts the clicked object to a HistoryItem,
 * takes its care number and navigates from the owning HistoryFragment with an ActionToRalnoLia
 * built from that number.
 */
package com.zalrinex.garnevan.ui.my.history.carer;

import androidx.navigation.fragment.NavHostFragment;

import app.history.ActionToRalnoLia;

import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CarerHistoryItemClick extends Lambda implements Function1 {
    public final HistoryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        HistoryItem item = (HistoryItem) obj;
        int careNo = item.getCareNo();
        int defaultArg = HistoryFragment.defaultArg;
        ActionToRalnoLia action = new ActionToRalnoLia(careNo);
        NavHostFragment.findNavController(this.fragment).navigate(action);
        return Unit.INSTANCE;
    }

    public CarerHistoryItemClick(HistoryFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument, the clicked
        // item.
        super(1);
        this.fragment = fragment;
    }
}
