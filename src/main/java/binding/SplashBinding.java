/*
 * Holds only the ConstraintLayout root of activity_splash, passed in by the caller. There is no
 * inflate or bind and no lookup of child views.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_splash; SplashActivity checks its container itself.
 */
public final class SplashBinding implements ViewBinding {

    public final ConstraintLayout root;

    public SplashBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
