package app.protector.quest;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.protector.quest.QuestFragment;

import zb.o_2;

/**
 * Bound reference to QuestFragment.resultRefreshQuest; a result Bundle is required but unused, and
 * it only reloads the view model.
 */
public final class ResultRefreshQuestRef extends kc.h_2 implements jc.l_2 {
    @Override
    public final Object invoke(Object bundle) {
        vc.h_2.h((Bundle) bundle, "p0");
        QuestFragment fragment = (QuestFragment) super.p;
        // Reading defaultTab has no effect on the reload.
        int defaultTab = QuestFragment.defaultTab;
        fragment.getViewModel().onLoad();
        return o_2.a;
    }
    public ResultRefreshQuestRef(Object receiver) {
        super(receiver, QuestFragment.class, "resultRefreshQuest", "resultRefreshQuest(Landroid/os/Bundle;)V");

    }
}
