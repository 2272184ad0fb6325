package app.protector.quest;

import jc.q_2;

import zb.o_2;

@ec.e_2(
        c = "com.zalrinex.garnevan.ui.protector.quest.QuestViewModel$onLoadMore$2$4",
        f = "QuestViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadMoreErrorCoroutine extends ec.i_2 implements q_2 {

    public Throwable error;
    public final QuestViewModel viewModel;

    // Turns a failed page request into an error state
    @Override
    public final Object q(Object result) {
        f.d_2.t(result);
        Throwable error = this.error;
        QuestViewModel viewModel = this.viewModel;
        viewModel.stateFlow.setValue(viewModel.getState().tryError(error));
        return o_2.a;
    }

    public LoadMoreErrorCoroutine(QuestViewModel viewModel, cc.d_2<? super LoadMoreErrorCoroutine> completion) {
        super(3, (cc.d_2) completion);
        this.viewModel = viewModel;
    }

    // The flow's failure cause is stored on a new instance before running, so the handler never
    // reuses an earlier error.
    @Override
    public final Object h(Object collector, Object cause, Object continuation) {
        LoadMoreErrorCoroutine coroutine = new LoadMoreErrorCoroutine(this.viewModel, (cc.d_2) continuation);
        coroutine.error = (Throwable) cause;
        return coroutine.q(o_2.a);
    }
}
