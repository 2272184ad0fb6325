package app.carer.quest;

import com.zalrinex.garnevan.ui.carer.quest.QuestFragment;

import jc.l_2;

import zb.o_2;

/** Bound reference to QuestFragment.resultRefreshQuest(Bundle). */
public final class ResultRefreshFunction extends kc.h_2 implements l_2 {
    /**
     * Binds resultRefreshQuest on the given QuestFragment, which becomes the receiver p used by
     * invoke.
     */
    public ResultRefreshFunction(Object receiver) {
        super(receiver, QuestFragment.class, "resultRefreshQuest", "resultRefreshQuest(Landroid/os/Bundle;)V");
    }

    @Override
    public final Object invoke(Object bundle) {
        QuestFragment quest = (QuestFragment) this.p;
        int defaultIndex = QuestFragment.DEFAULT_INDEX;
        quest.getViewModel().onLoad();
        return o_2.a;
    }
}
