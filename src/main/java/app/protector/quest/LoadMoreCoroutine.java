/*
 * A suspend block run as a flow's onStart action: when a next-page request begins, it sets the
 * view model's state flow to the Loading state it was built with. The scroll listener builds it
 * with a null completion. Each start then goes through invoke, where create copies the view model
 * and state into a fresh instance and runs it at once, so the block never suspends and returns
 * Unit.
 */
package app.protector.quest;

import com.zalrinex.garnevan.model.ui.protector.quest.QuestState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
        c = "com.zalrinex.garnevan.ui.protector.quest.QuestViewModel$onLoadMore$2$1",
        f = "QuestViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadMoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuestViewModel viewModel;
    public final QuestState.Loading loadingState;

    // Publishes the loading state when the page request starts
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure; invoke always resumes with Unit, so on the
        // normal path this does nothing.
        ResultKt.throwOnFailure(result);
        this.viewModel.getStateFlow().setValue(this.loadingState);
        return Unit.INSTANCE;
    }

    // Arity 2 matches Function2, whose arguments are the flow collector and the continuation.
    public LoadMoreCoroutine(QuestViewModel viewModel, QuestState.Loading loadingState, Continuation<? super LoadMoreCoroutine> completion) {
        super(2, (Continuation) completion);
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The collector argument is dropped; only the captured view model and Loading state carry
        // over.
        return (Continuation<Unit>) (Continuation) new LoadMoreCoroutine(this.viewModel, this.loadingState, (Continuation) completion);
    }
    @Override
    public final Object invoke(Object collector, Object continuation) {
        return ((LoadMoreCoroutine) (Continuation) this.create(collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
