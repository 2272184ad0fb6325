/*
 * Applies a tapped area to the area-search view model's state, then either starts sending the
 * selected items or writes the error into that state. Everything up to the coroutine launch runs
 * on the calling thread, and a Kotlin Result-style value picks the branch.
 */
package com.zalrinex.garnevan.ui.common.area;

import androidx.lifecycle.ViewModelKt;

import app.areasearch.AreaSearchViewModel;
import app.areasearch.SelectedItemsSender;

import com.zalrinex.garnevan.model.ui.common.area.AreaItem;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.Logger;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;
import kotlin.Unit;

import java.util.Objects;

public final class AreaSelectAction extends Lambda implements Function1 {
    public final AreaSearchFragment fragment;

    @Override
    public final Object invoke(Object value) {
        AreaItem item = (AreaItem) value;
        Intrinsics.checkNotNullParameter(item, "it");
        AreaSearchFragment fragment = this.fragment;
        int stateCode = AreaSearchFragment.STATE_CODE;
        AreaSearchViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        // Select the area; on success send the selected items, on failure log and show the error
        Object result;
        try {
            // Any throwable from reading, updating or publishing the state is captured as a
            // failure value instead of escaping invoke.
            viewModel.state.setValue(viewModel.currentState().selectArea(item));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        if (!(result instanceof Result.Failure)) {
            Unit unit = (Unit) result;
            // Sending starts only after the new state is published, and it runs in the view
            // model's scope, so it is cancelled when the view model is cleared rather than with
            // the fragment.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, k) -> new SelectedItemsSender(viewModel).send(k));
        }
        Throwable e;
        // The failure is logged and also folded into the state through tryError, so observers of
        // the state see it.
        if ((e = result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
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
