/*
 * Holds one area row's root and button, built by its caller from views already found. There is no
 * inflate or bind here, so nothing checks the views first.
 */
package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** Binding for item_area_gu (one si-gun-gu button); SearchAreaAdapter looks the button up. */
public final class SearchAreaItemBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final MaterialButton siButton;

    public SearchAreaItemBinding(ConstraintLayout rootLayout, MaterialButton siButton) {
        this.rootLayout = rootLayout;
        this.siButton = siButton;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
