/*
 * The catch handler for the next-page flow: it takes the throwable the flow failed with and
 * replaces the view model's state with whatever the current state's tryError returns for it. Each
 * invoke builds a fresh instance that holds the cause and runs it immediately, so the instance
 * built by the scroll listener acts only as a template.
 */
package app.protector.quest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(
        c = "com.zalrinex.garnevan.ui.protector.quest.QuestViewModel$onLoadMore$2$4",
        f = "QuestViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadMoreErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    // Set by invoke before invokeSuspend runs; it stays null on an instance made directly by the
    // constructor.
    public Throwable error;
    public final QuestViewModel viewModel;

    // Turns a failed page request into an error state
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable error = this.error;
        QuestViewModel viewModel = this.viewModel;
        // The error state is derived from the state current at failure time, not from the Loading
        // state the request started with.
        viewModel.getStateFlow().setValue(viewModel.getState().tryError(error));
        return Unit.INSTANCE;
    }

    public LoadMoreErrorCoroutine(QuestViewModel viewModel, Continuation<? super LoadMoreErrorCoroutine> completion) {
        super(3, (Continuation) completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        LoadMoreErrorCoroutine coroutine = new LoadMoreErrorCoroutine(this.viewModel, (Continuation) continuation);
        coroutine.error = (Throwable) cause;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }
}
