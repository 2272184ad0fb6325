/*
 * Keeps the root, remove button and image of one photo row. There is no inflate or bind, so the
 * caller must find both child views and pass them in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_care_note_photo (one care-note photo with its remove button); PhotoAdapter looks the views up.
 */
public final class ItemPhotoBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton button;
    public final ImageView photo;

    public ItemPhotoBinding(ConstraintLayout root, MaterialButton button, ImageView photo) {
        this.root = root;
        this.button = button;
        this.photo = photo;
    }

    /**
     * Typed as ConstraintLayout so callers get the concrete root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
