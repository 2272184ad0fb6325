/*
 * Wraps only views the caller has already found: the constructor stores the root and the action
 * button, and getRoot returns that root.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** Binding for item_non_salary; its adapter looks the button up. */
public final class ButtonBarBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;

    /**
     * Neither argument is checked, so a null passed here is stored and later returned as is.
     */
    public ButtonBarBinding(ConstraintLayout rootView, MaterialButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
