/*
 * Handles a failed password-change flow by logging the throwable and moving the view model's
 * PwChangeState into its error form. For each failure, invoke builds a fresh instance, stores the
 * throwable in t, and runs invokeSuspend at once. The body never suspends, so the work is finished
 * when invoke returns. Its (FlowCollector, Throwable) shape matches the handler that the
 * kotlinx.coroutines Flow.catch operator takes.
 */
package app.pwchange;

import com.zalrinex.garnevan.model.ui.my.pw.PwChangeState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import logging.Logger;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * <p>description： 修改密码的异常处理
 */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.my.pw.PwChangeViewModel$onChange$4", f = "PwChangeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChangeErrorAction extends SuspendLambda
        implements Function3<FlowCollector<?>, Throwable, Continuation<? super Unit>, Object> {

    // Set by invoke just before invokeSuspend runs; it stays null on an instance built only
    // through the constructor.
    public Throwable t;
    public final PwChangeViewModel viewModel;

    public ChangeErrorAction(PwChangeViewModel viewModel, Continuation<? super ChangeErrorAction> completion) {
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Nullable
    @Override
    public Object invoke(FlowCollector<?> collector, Throwable throwable, Continuation<? super Unit> continuation) {
        ChangeErrorAction action = new ChangeErrorAction(viewModel, (Continuation) continuation);
        action.t = throwable;
        // The body never suspends, so its return value is not needed and Unit is returned
        // directly.
        action.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NotNull Object result) {
        // Rethrows only if the resumed value is a failure; invoke passes Unit, so this passes
        // straight through.
        ResultKt.throwOnFailure(result);

        Throwable t = this.t;
        Logger.logError(t, "changeMyProPw");

        MutableStateFlow<PwChangeState> stateFlow = viewModel.getStateFlow();
        // Reads the current state and writes back what tryError derives from it and the throwable,
        // so collectors of the flow see the error state.
        stateFlow.setValue(stateFlow.getValue().tryError(t));

        return Unit.INSTANCE;
    }
}
