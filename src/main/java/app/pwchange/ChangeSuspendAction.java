/*
 * Marks the start of a password change by replacing the view model's PwChangeState with the state
 * returned by change(). Both invoke and create build a new instance bound to the same view model.
 * invoke then runs invokeSuspend at once, and it finishes without suspending. The (FlowCollector,
 * Continuation) shape matches the action that the kotlinx.coroutines Flow.onStart operator takes.
 * ChangeErrorAction updates the same state flow on the failure side.
 */
package app.pwchange;

import com.zalrinex.garnevan.model.ui.my.pw.PwChangeState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>description： 修改密码的回调
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.pw.PwChangeViewModel$onChange$1", f = "PwChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangeSuspendAction extends SuspendLambda implements Function2<FlowCollector<?>, Continuation<? super Unit>, Object> {

    public final PwChangeViewModel viewModel;

    public ChangeSuspendAction(PwChangeViewModel viewModel, Continuation<? super ChangeSuspendAction> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public Object invoke(FlowCollector<?> collector, Continuation<? super Unit> continuation) {
        // The collector is not used; only the view model is carried into the new instance.
        ChangeSuspendAction action = new ChangeSuspendAction(viewModel, (Continuation) continuation);
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @NotNull
    @Override
    public Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
        // The coroutine machinery calls create to get a runnable copy, and the value argument is
        // ignored because this lambda takes nothing besides the collector.
        ChangeSuspendAction action = new ChangeSuspendAction(viewModel, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) action;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NotNull Object result) {
        // Throws only when resumed with a failure result; the Unit passed by invoke is not one.
        ResultKt.throwOnFailure(result);

        MutableStateFlow<PwChangeState> stateFlow = viewModel.getStateFlow();
        // Reads the current state and stores the one change() derives from it, so collectors see
        // the change in progress.
        stateFlow.setValue(stateFlow.getValue().change());

        return Unit.INSTANCE;
    }
}
