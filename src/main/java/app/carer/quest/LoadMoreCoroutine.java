/*
 * Writes a captured Loading value into the view model's state, packaged as a two-argument suspend
 * lambda that never suspends. The constructor stores the view model and the Loading value. create
 * passes both to a new instance along with the new continuation. invoke and invokeSuspend each set
 * state to that value and return Unit.
 */
package app.carer.quest;

import com.zalrinex.garnevan.model.ui.carer.quest.QuestState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Publishes the loading state for the next page before its results arrive. */
@DebugMetadata(c = "com.zalrinex.garnevan.ui.carer.quest.QuestViewModel$onLoadMore$2$1", f = "QuestViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuestViewModel this$0;
    public final QuestState.Loading $loading;

    public LoadMoreCoroutine(QuestViewModel questViewModel, QuestState.Loading loading,
            Continuation<? super LoadMoreCoroutine> continuation) {
        // Arity 2 matches Function2, and the continuation is handed to SuspendLambda unchanged.
        super(2, (Continuation) continuation);
        this.this$0 = questViewModel;
        this.$loading = loading;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadMoreCoroutine(this$0, $loading, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object collector, Object completion) {
        Continuation continuation = (Continuation) completion;
        QuestViewModel questViewModel = this.this$0;
        QuestState.Loading loading = this.$loading;
        new LoadMoreCoroutine(questViewModel, loading, continuation);
        Unit unit = Unit.INSTANCE;
        // Unit is not a failed Result, so this check passes and the state is always set.
        ResultKt.throwOnFailure(unit);
        questViewModel.state.setValue(loading);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result rethrows its exception here, before state is changed.
        ResultKt.throwOnFailure(result);
        this$0.state.setValue($loading);
        return Unit.INSTANCE;
    }
}
