/*
 * Shows or hides the fragment's loading dialog whenever the observed value changes.
 */
package app.carer.quest;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.carer.quest.QuestFragment;

import app.ui.viewer.LoadingDialog;

public final class LoadingObserver<T> implements Observer {
    public final QuestFragment fragment;

    public LoadingObserver(QuestFragment questFragment) {
        this.fragment = questFragment;
    }

    @Override
    public final void onChanged(Object value) {
        // Each value must be a non-null Boolean, since a null fails unboxing with
        // NullPointerException.
        boolean visible = (Boolean) value;
        LoadingDialog loadingDialog = this.fragment.loadingDialog;
        loadingDialog.setLoadingVisible(visible);
    }
}
