/*
 * Coroutine body for the screen's load step: it replaces the view model's current RalnoLiaState
 * with the result of load(). invoke and create each build a new instance bound to the same view
 * model. invoke then runs invokeSuspend directly, which throws if it is resumed with a failure
 * result and otherwise does one read-transform-write on stateFlow without suspending.
 */
package app.care.completed;

import kotlin.coroutines.Continuation;

import com.zalrinex.garnevan.model.ui.protector.caring.RalnoLiaState;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

@DebugMetadata(c = "com.zalrinex.garnevan.ui.protector.caring.completed.RalnoLiaViewModel$onLoad$1", f = "RalnoLiaViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RalnoLiaViewModel viewModel;

    public LoadCoroutine(RalnoLiaViewModel ralnoLiaViewModel, Continuation<? super LoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = ralnoLiaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadCoroutine(this.viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The receiver argument is unused; only the continuation is passed on.
        LoadCoroutine coroutine = new LoadCoroutine(this.viewModel, (Continuation) obj2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.viewModel.stateFlow.setValue(((RalnoLiaState) this.viewModel.stateFlow.getValue()).load());
        return Unit.INSTANCE;
    }
}
