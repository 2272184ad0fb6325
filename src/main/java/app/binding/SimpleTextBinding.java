/*
 * Holds a ConstraintLayout root and one TextView with a variant number, all from the constructor.
 * getRoot delegates to getRootLayout, and both return root for every variant, so variant affects
 * neither result.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView textView;
    public final int variant;

    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0: return root;
            default: return root;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return getRootLayout();
            default: return getRootLayout();
        }
    }

    public SimpleTextBinding(ConstraintLayout root, TextView textView, int variant) {
        this.variant = variant;
        this.root = root;
        this.textView = textView;
    }
}
