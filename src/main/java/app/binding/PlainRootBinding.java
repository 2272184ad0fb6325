/*
 * Wraps a single ConstraintLayout as the root with no children bound and no lookup; getRoot
 * returns whatever layout the constructor received.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PlainRootBinding implements ViewBinding {

    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return root;
    }

    public PlainRootBinding(ConstraintLayout root) {
        this.root = root;
    }
}
