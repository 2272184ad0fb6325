package app.protector.quest;

import com.zalrinex.garnevan.model.ui.protector.quest.QuestState;

import jc.p_2;

import zb.o_2;

@ec.e_2(
        c = "com.zalrinex.garnevan.ui.protector.quest.QuestViewModel$onLoadMore$2$1",
        f = "QuestViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadMoreCoroutine extends ec.i_2 implements p_2 {
    public final QuestViewModel viewModel;
    public final QuestState.Loading loadingState;

    // Publishes the loading state when the page request starts
    @Override
    public final Object q(Object result) {
        // Rethrows if the resumed result is a failure.
        f.d_2.t(result);
        this.viewModel.stateFlow.setValue(this.loadingState);
        return o_2.a;
    }

    public LoadMoreCoroutine(QuestViewModel viewModel, QuestState.Loading loadingState, cc.d_2<? super LoadMoreCoroutine> completion) {
        super(2, (cc.d_2) completion);
        this.viewModel = viewModel;
        this.loadingState = loadingState;
    }
    @Override
    public final cc.d_2<o_2> o(Object value, cc.d_2<?> completion) {
        return (cc.d_2<o_2>) (cc.d_2) new LoadMoreCoroutine(this.viewModel, this.loadingState, (cc.d_2) completion);
    }
    // Starts a fresh copy per collection so each collection publishes its own loading state.
    @Override
    public final Object i(Object collector, Object continuation) {
        return ((LoadMoreCoroutine) this.o((af.f_2) collector, (cc.d_2) continuation)).q(o_2.a);
    }
}
