/*
 * Holds a ConstraintLayout root and one MaterialButton. There is no bind or inflate, so both views
 * come from the caller of the constructor, and getRoot returns the root passed there.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton button;

    @Override
    public final View getRoot() {
        return root;
    }

    public ButtonLayoutBinding(ConstraintLayout root, MaterialButton button) {
        this.root = root;
        this.button = button;
    }
}
