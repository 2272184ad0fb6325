package com.zalrinex.garnevan.ui.common.area;

import androidx.activity.n_2;

import app.areasearch.AreaSearchViewModel;
import app.areasearch.SelectedItemsSender;

import com.zalrinex.garnevan.model.ui.common.area.AreaItem;

import f.d_2;

import jc.Function1;

import kc.Lambda;

import logging.Logger;

import sc.a_2;

import vc.Intrinsics;

import zb.Result;
import zb.Unit;

import java.util.Objects;

/**
 * Click handler for area rows: records the selection in the view model state, then sends the
 * selected items.
 */
public final class AreaSelectAction extends Lambda implements Function1 {
    public final AreaSearchFragment fragment;

    @Override
    public final Object invoke(Object value) {
        AreaItem item = (AreaItem) value;
        Intrinsics.h(item, "it");
        AreaSearchFragment fragment = this.fragment;
        int stateCode = AreaSearchFragment.STATE_CODE;
        AreaSearchViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Select the area; on success send the selected items, on failure log and show the error
        Object result;
        // Any throwable from the state update becomes a failure result instead of escaping the
        // click handler.
        try {
            viewModel.state.setValue(viewModel.currentState().selectArea(item));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = d_2.g(e);
        }
        // Sending is started only when the state update succeeded, so a failed selection is never
        // sent.
        if (!(result instanceof Result.Failure)) {
            Unit unit = (Unit) result;
            a_2.k(n_2.m(viewModel), null, 0, new SelectedItemsSender(viewModel, null), 3);
        }
        Throwable e;
        // On failure the error is logged and kept in the state, so the screen can show it.
        if ((e = Result.a(result)) != null) {
            Logger.error(e, "selectArea");
            viewModel.state.setValue(viewModel.currentState().tryError(e));
        }
        return Unit.INSTANCE;
    }

    public AreaSelectAction(AreaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
