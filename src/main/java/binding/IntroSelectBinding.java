/*
 * Holds the views of fragment_intro: the two choice buttons, the divider and the ConstraintLayout
 * root. The caller passes all of them in already found.
 */
package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for fragment_intro; IntroFragment checks the views itself.
 */
public final class IntroSelectBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton btnCarer;
    public final MaterialButton btnProtector;
    public final View div;

    /**
     * Public and unchecked: unlike the bind-based bindings, nothing here rejects a null view, so
     * the caller must pass views it has already found.
     */
    public IntroSelectBinding(ConstraintLayout root, MaterialButton btnCarer, MaterialButton btnProtector, View div) {
        this.root = root;
        this.btnCarer = btnCarer;
        this.btnProtector = btnProtector;
        this.div = div;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
