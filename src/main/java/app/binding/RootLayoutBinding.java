package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for fragment_splash, whose only kept view is its ConstraintLayout root; SplashFragment
 * inflates it and checks the guideline itself.
 */
public final class RootLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;

    @Override
    public final View getRoot() {
        return root;
    }

    public RootLayoutBinding(ConstraintLayout root) {
        this.root = root;
    }
}
