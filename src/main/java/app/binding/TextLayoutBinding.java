/*
 * Holds a ConstraintLayout root and a single TextView label. Both come from the constructor, since
 * there is no bind or inflate, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView label;

    @Override
    public final View getRoot() {
        return root;
    }

    public TextLayoutBinding(ConstraintLayout root, TextView label) {
        this.root = root;
        this.label = label;
    }
}
