/*
 * Pairs a row's root with its single button. It is built only through the constructor, so the
 * caller does the view lookup.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** Binding for item_detail; its adapter looks the button up. */
public final class ItemDetailBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButton button;

    public ItemDetailBinding(ConstraintLayout rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    /**
     * The root is exposed only as View here, so callers needing ConstraintLayout use the rootView
     * field.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
