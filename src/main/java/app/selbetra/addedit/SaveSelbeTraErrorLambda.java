/*
 * Handles errors for a save in the add and edit view model. Given the throwable, it logs it under
 * the tag "modSelbeTra" and sets the view model's state LiveData to the result of tryError on
 * currentState(). Each invoke creates a new instance that carries the throwable and runs its body
 * at once, without suspending.
 */
package app.selbetra.addedit;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditViewModel$onSave$2$8", f = "SelbeTraAddEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveSelbeTraErrorLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // invoke sets this on the new instance before invokeSuspend reads it.
    public Throwable error;

    public final SelbeTraAddEditViewModel viewModel;

    public SaveSelbeTraErrorLambda(SelbeTraAddEditViewModel viewModel, Continuation<? super SaveSelbeTraErrorLambda> continuation) {
        super(3, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object collector, Object th, Object continuation) {
        // A new instance per call keeps the error of one failure off the mutable field of another.
        SaveSelbeTraErrorLambda saveSelbeTraErrorLambda = new SaveSelbeTraErrorLambda(this.viewModel, (Continuation) continuation);
        saveSelbeTraErrorLambda.error = (Throwable) th;
        return saveSelbeTraErrorLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume result is a failure, it is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        Throwable th = this.error;
        Logger.log(th, "modSelbeTra");
        SelbeTraAddEditViewModel selbeTraAddEditViewModel = this.viewModel;
        // currentState() is read right before the update, so tryError builds on the latest state.
        selbeTraAddEditViewModel.state.setValue(selbeTraAddEditViewModel.currentState().tryError(th));
        return Unit.INSTANCE;
    }
}
