/*
 * Holds only a root with no child fields, so the class looks nothing up and getRoot returns that
 * root as a plain View.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for item_est_in_header; the adapter checks the children before building it. */
public final class SimpleLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public SimpleLayoutBinding(ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
