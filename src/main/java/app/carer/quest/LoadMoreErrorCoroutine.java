/*
 * Moves the view model's state to an error state derived from a caught throwable, packaged as a
 * three-argument suspend lambda. invoke takes the throwable as its second argument, stores it on a
 * new instance and calls invokeSuspend directly. The state is therefore replaced before invoke
 * returns Unit.
 */
package app.carer.quest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/** Turns a failure while loading the next page into an error state. */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.quest.QuestViewModel$onLoadMore$2$4", f = "QuestViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreErrorCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Holds the caught throwable between invoke and invokeSuspend.
    public Throwable L$0;
    public final QuestViewModel this$0;

    public LoadMoreErrorCoroutine(QuestViewModel questViewModel, Continuation<? super LoadMoreErrorCoroutine> continuation) {
        // Arity 3 matches Function3: collector, throwable and continuation.
        super(3, (Continuation) continuation);
        this.this$0 = questViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Throwable cause = this.L$0;
        QuestViewModel questViewModel = this.this$0;
        // The new state is computed from the current one, so tryError sees whatever state was
        // published last.
        questViewModel.state.setValue(questViewModel.state.getValue().tryError(cause));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object collector, Object error, Object completion) {
        Throwable cause = (Throwable) error;
        Continuation continuation = (Continuation) completion;
        LoadMoreErrorCoroutine loadMoreErrorCoroutine = new LoadMoreErrorCoroutine(this$0, continuation);
        // Must be set before invokeSuspend, which reads the cause from L$0.
        loadMoreErrorCoroutine.L$0 = cause;
        Unit unit = Unit.INSTANCE;
        loadMoreErrorCoroutine.invokeSuspend(unit);
        return unit;
    }
}
