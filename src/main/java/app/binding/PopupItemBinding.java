/*
 * Holds the root and image of one popup page and offers no inflate or bind, so whoever creates it
 * must find both views and pass them to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for item_popup, one banner page of the home popup; PopupAdapter looks the view up.
 */
public final class PopupItemBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ShapeableImageView imgAdv;

    public PopupItemBinding(ConstraintLayout root, ShapeableImageView imgAdv) {
        this.root = root;
        this.imgAdv = imgAdv;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
