package app.protector.quest;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.protector.quest.QuestFragment;

import zb.o_2;

/**
 * Same behaviour as ResultRefreshQuestRef: a non-null Bundle triggers a reload of the fragment's
 * view model.
 */
public final class QuestResultRefreshRef extends kc.h_2 implements jc.l_2 {
    @Override
    public final Object invoke(Object bundle) {
        vc.h_2.h((Bundle) bundle, "p0");
        QuestFragment fragment = (QuestFragment) this.p;
        // The value read is not used.
        int defaultTab = QuestFragment.defaultTab;
        fragment.getViewModel().onLoad();
        return o_2.a;
    }

    public QuestResultRefreshRef(Object receiver) {
        super(receiver, QuestFragment.class, "resultRefreshQuest", "resultRefreshQuest(Landroid/os/Bundle;)V");
    }
}
