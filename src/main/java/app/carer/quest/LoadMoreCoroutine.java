package app.carer.quest;

import com.zalrinex.garnevan.model.ui.carer.quest.QuestState;

import jc.p_2;

import zb.o_2;

/** Publishes the loading state for the next page before its results arrive. */
@ec.e_2(c = "com.zalrinex.garnevan.ui.carer.quest.QuestViewModel$onLoadMore$2$1", f = "QuestViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreCoroutine extends ec.i_2 implements p_2 {
    public final QuestViewModel this$0;
    public final QuestState.Loading $loading;

    public LoadMoreCoroutine(QuestViewModel questViewModel, QuestState.Loading loading,
            cc.d_2<? super LoadMoreCoroutine> continuation) {
        super(2, (cc.d_2) continuation);
        this.this$0 = questViewModel;
        this.$loading = loading;
    }

    @Override
    public final cc.d_2<o_2> o(Object value, cc.d_2<?> continuation) {
        return (cc.d_2<o_2>) (cc.d_2) new LoadMoreCoroutine(this$0, $loading, (cc.d_2) continuation);
    }

    @Override
    public final Object i(Object collector, Object completion) {
        cc.d_2 continuation = (cc.d_2) completion;
        QuestViewModel questViewModel = this.this$0;
        QuestState.Loading loading = this.$loading;
        new LoadMoreCoroutine(questViewModel, loading, continuation);
        o_2 unit = o_2.a;
        f.d_2.t(unit);
        questViewModel.state.setValue(loading);
        return unit;
    }

    @Override
    public final Object q(Object result) {
        // This rethrows if the incoming result is a failure, so the state is not set in that case.
        f.d_2.t(result);
        this$0.state.setValue($loading);
        return o_2.a;
    }
}
