package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root is a ConstraintLayout holding an included action bar, exposed as its own
 * binding.
 */
public final class ContainerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding actionBar;

    @Override
    public final View getRoot() {
        return root;
    }

    public ContainerBinding(ConstraintLayout root, ActionBarBinding actionBar) {
        this.root = root;
        this.actionBar = actionBar;
    }
}
