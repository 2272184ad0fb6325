/*
 * Observer that shows the fragment's progress view while the observed Boolean is true and hides it
 * while it is false.
 */
package questdetail;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.quest.detail.QstDetailFragment;

public final class ProgressVisibilityObserver implements Observer {
    public final QstDetailFragment fragment;

    public ProgressVisibilityObserver(QstDetailFragment qstDetailFragment) {
        this.fragment = qstDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        View view = this.fragment.getMBinding().layoutProgress.viewProgress;
        Intrinsics.checkNotNullExpressionValue(view, "");
        // GONE rather than INVISIBLE frees the view's space, so the surrounding layout closes up
        // when progress ends.
        view.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
    }
}
