/*
 * Error step of the add/edit save flow: it logs the throwable that ended the flow under the tag
 * regSelbeTra, then sets the view model's state to currentState().tryError(error). invoke creates
 * one instance per failure, stores the error and runs invokeSuspend directly with Unit, so nothing
 * suspends.
 */
package app.selbetra.addedit;

import logging.Logger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditViewModel$onSave$2$4", f = "SelbeTraAddEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class SaveErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on the new instance before invokeSuspend runs, and read only there.
    public Throwable error;
    public final SelbeTraAddEditViewModel viewModel;

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        FlowCollector collector = (FlowCollector) o;
        Throwable throwable = (Throwable) o2;
        Continuation continuation = (Continuation) o3;
        app.selbetra.addedit.SaveErrorCoroutine saveErrorCoroutine = new app.selbetra.addedit.SaveErrorCoroutine(this.viewModel, continuation);
        saveErrorCoroutine.error = throwable;
        Unit it = Unit.INSTANCE;
        return saveErrorCoroutine.invokeSuspend(it);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.error;
        // Logging comes first, so the failure is recorded even if tryError or setValue throws.
        Logger.exception(throwable, "regSelbeTra");
        this.viewModel.state.setValue(this.viewModel.currentState().tryError(throwable));
        return Unit.INSTANCE;
    }

    public SaveErrorCoroutine(SelbeTraAddEditViewModel selbeTraAddEditViewModel, Continuation<? super SaveErrorCoroutine> continuation) {
        // Arity 3 matches Function3: the flow collector, the throwable and the continuation.
        super(3, (Continuation) continuation);
        this.viewModel = selbeTraAddEditViewModel;
    }
}
