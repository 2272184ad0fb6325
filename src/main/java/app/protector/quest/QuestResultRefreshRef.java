/*
 * A bound function reference to the fragment's resultRefreshQuest, usable wherever a one-argument
 * callback taking a Bundle is expected. When invoked, it checks that the Bundle is non-null,
 * ignores its contents, and reloads the quest list by calling onLoad on the fragment's view model.
 */
package app.protector.quest;

import android.os.Bundle;

import com.zalrinex.garnevan.ui.protector.quest.QuestFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class QuestResultRefreshRef extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object bundle) {
        Intrinsics.checkNotNullParameter((Bundle) bundle, "p0");
        QuestFragment fragment = (QuestFragment) this.receiver;
        int defaultTab = QuestFragment.defaultTab;
        fragment.getViewModel().onLoad();
        return Unit.INSTANCE;
    }

    public QuestResultRefreshRef(Object receiver) {
        // Arity 1, the bound fragment, the function name and its JVM signature identify the
        // referenced function for equality and reflection.
        super(1, receiver, QuestFragment.class, "resultRefreshQuest", "resultRefreshQuest(Landroid/os/Bundle;)V", 0);
    }
}
