/*
 * Holds a ConstraintLayout root, two TextViews and three extra values, all passed through the
 * constructor with no lookup of its own. getRoot returns root whatever variant holds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView firstText;
    public final TextView secondText;
    /**
     * extra and content are typed Object, so callers must cast them back to whatever type they
     * stored.
     */
    public final Object extra;
    public final Object content;
    public final View contentView;
    public final int variant;

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return root;
            default: return root;
        }
    }

    public ConstraintTextBinding(ConstraintLayout root, TextView firstText, TextView secondText, Object extra, Object content, View contentView, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.extra = extra;
        this.content = content;
        this.contentView = contentView;
    }
}
