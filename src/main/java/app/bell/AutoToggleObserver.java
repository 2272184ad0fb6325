/*
 * Observes a Boolean and switches the auto icon in the bell header between the on and off
 * drawables.
 */
package app.bell;

import android.widget.ImageView;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.bell.BellFragment;

public final class AutoToggleObserver<T> implements androidx.lifecycle.Observer {
    public final BellFragment fragment;

    public AutoToggleObserver(BellFragment bellFragment) {
        this.fragment = bellFragment;
    }

    @Override
    public final void onChanged(Object o) {
        // Unboxing throws NullPointerException if a null value is observed.
        boolean booleanValue = (Boolean) o;
        ((ImageView) this.fragment.getMBinding().bellHeaderLyt.autoIcon)
                .setImageResource(booleanValue ? R.drawable.ic_auto_on : R.drawable.ic_auto_off);
    }
}
