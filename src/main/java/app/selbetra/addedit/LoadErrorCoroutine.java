/*
 * Error step of the add/edit load flow: given the throwable that ended the flow, it replaces the
 * view model's state with currentState().tryError(error). invoke builds a fresh instance for each
 * failure, stores the error on it, and runs invokeSuspend straight away with Unit, so nothing
 * suspends.
 */
package app.selbetra.addedit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditViewModel$onLoad$2$4", f = "SelbeTraAddEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke on the new instance before invokeSuspend runs, and read only there.
    public Throwable error;
    public final SelbeTraAddEditViewModel viewModel;

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        FlowCollector collector = (FlowCollector) o;
        Throwable throwable = (Throwable) o2;
        Continuation continuation = (Continuation) o3;
        // A new instance per call keeps one failure's error from leaking into another collection
        // of the flow.
        app.selbetra.addedit.LoadErrorCoroutine loadErrorCoroutine = new app.selbetra.addedit.LoadErrorCoroutine(this.viewModel, continuation);
        loadErrorCoroutine.error = throwable;
        Unit it = Unit.INSTANCE;
        return loadErrorCoroutine.invokeSuspend(it);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Throwable throwable = this.error;
        this.viewModel.state.setValue(this.viewModel.currentState().tryError(throwable));
        return Unit.INSTANCE;
    }

    public LoadErrorCoroutine(SelbeTraAddEditViewModel selbeTraAddEditViewModel, Continuation<? super LoadErrorCoroutine> continuation) {
        // Arity 3 matches Function3: the flow collector, the throwable and the continuation.
        super(3, (Continuation) continuation);
        this.viewModel = selbeTraAddEditViewModel;
    }
}
