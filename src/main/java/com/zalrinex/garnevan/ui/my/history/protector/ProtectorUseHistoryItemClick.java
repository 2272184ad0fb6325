/*
 * Click handler for a protector use-history entry: invoke reads the clicked UseHistoryItem's care
 * number and navigates from the owning UseHistoryFragment with a ToRalnoLiaAction.
 */
package com.zalrinex.garnevan.ui.my.history.protector;

import androidx.navigation.fragment.NavHostFragment;

import com.zalrinex.garnevan.model.ui.my.history.protector.UseHistoryItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.history.protector.ToRalnoLiaAction;

public final class ProtectorUseHistoryItemClick extends Lambda implements Function1 {
    public final UseHistoryFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        UseHistoryItem item = (UseHistoryItem) obj;
        int careNo = item.getCareNo();
        int defaultArg = UseHistoryFragment.DEFAULT_ARG;
        // This handler always passes false as the second argument, so only the care number changes
        // from one click to the next.
        ToRalnoLiaAction action = new ToRalnoLiaAction(careNo, false);
        NavHostFragment.findNavController(this.fragment).navigate(action);
        return Unit.INSTANCE;
    }

    public ProtectorUseHistoryItemClick(UseHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
