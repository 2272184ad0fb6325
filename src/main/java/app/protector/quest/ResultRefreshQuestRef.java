/*
 * Wraps the fragment's resultRefreshQuest as a Function1 bound to one fragment instance, so a
 * result callback that receives a Bundle can trigger a refresh. Invoking it requires a non-null
 * Bundle, whose contents are not read, and then calls onLoad on that fragment's view model.
 */
package app.protector.quest;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.protector.quest.QuestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ResultRefreshQuestRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object bundle) {
        Intrinsics.checkNotNullParameter((Bundle) bundle, "p0");
        // receiver is the object passed to the constructor; the cast fails unless it is a
        // QuestFragment.
        QuestFragment fragment = (QuestFragment) this.receiver;
        int defaultTab = QuestFragment.defaultTab;
        fragment.getViewModel().onLoad();
        return Unit.INSTANCE;
    }
    public ResultRefreshQuestRef(Object receiver) {
        super(1, receiver, QuestFragment.class, "resultRefreshQuest", "resultRefreshQuest(Landroid/os/Bundle;)V", 0);

    }
}
