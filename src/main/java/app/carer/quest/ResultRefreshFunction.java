package app.carer.quest;

import com.zalrinex.garnevan.ui.carer.quest.QuestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound reference to QuestFragment.resultRefreshQuest(Bundle). */
public final class ResultRefreshFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Binds resultRefreshQuest on the given QuestFragment, which becomes the receiver used by
     * invoke.
     */
    public ResultRefreshFunction(Object receiver) {
        super(1, receiver, QuestFragment.class, "resultRefreshQuest", "resultRefreshQuest(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final Object invoke(Object bundle) {
        QuestFragment quest = (QuestFragment) this.receiver;
        int defaultIndex = QuestFragment.DEFAULT_INDEX;
        quest.getViewModel().onLoad();
        return Unit.INSTANCE;
    }
}
