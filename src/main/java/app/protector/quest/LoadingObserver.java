/*
 * Mirrors a Boolean LiveData value onto the fragment's loading dialog, showing or hiding it. The
 * value must be a non-null Boolean, and the fragment's dialog must be assigned before the first
 * change arrives; otherwise unboxing fails or an uninitialized-property exception is thrown.
 */
package app.protector.quest;

import androidx.lifecycle.Observer;

import app.ui.viewer.LoadingDialog;

import com.zalrinex.garnevan.ui.protector.quest.QuestFragment;

public final class LoadingObserver implements Observer {

    public final QuestFragment fragment;

    public LoadingObserver(QuestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        boolean show = (Boolean) value;
        LoadingDialog dialog = this.fragment.loadingDialog;
        if (dialog != null) {
            dialog.setLoadingVisible(show);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
            throw null;
        }
    }
}
