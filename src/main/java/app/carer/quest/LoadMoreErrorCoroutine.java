package app.carer.quest;

import jc.q_2;

import zb.o_2;

/** Turns a failure while loading the next page into an error state. */
@ec.e_2(c = "com.zalrinex.garnevan.ui.carer.quest.QuestViewModel$onLoadMore$2$4", f = "QuestViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadMoreErrorCoroutine extends ec.i_2 implements q_2 {
    // Holds the caught throwable between h and q.
    public Throwable L$0;
    public final QuestViewModel this$0;

    public LoadMoreErrorCoroutine(QuestViewModel questViewModel, cc.d_2<? super LoadMoreErrorCoroutine> continuation) {
        super(3, (cc.d_2) continuation);
        this.this$0 = questViewModel;
    }

    @Override
    public final Object q(Object result) {
        f.d_2.t(result);
        Throwable cause = this.L$0;
        QuestViewModel questViewModel = this.this$0;
        questViewModel.state.setValue(questViewModel.getState().tryError(cause));
        return o_2.a;
    }

    @Override
    public final Object h(Object collector, Object error, Object completion) {
        Throwable cause = (Throwable) error;
        cc.d_2 continuation = (cc.d_2) completion;
        LoadMoreErrorCoroutine loadMoreErrorCoroutine = new LoadMoreErrorCoroutine(this$0, continuation);
        loadMoreErrorCoroutine.L$0 = cause;
        o_2 unit = o_2.a;
        loadMoreErrorCoroutine.q(unit);
        return unit;
    }
}
