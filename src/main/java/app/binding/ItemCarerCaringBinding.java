/*
 * Holds typed references for one item_carer_caring row: date, name and time texts plus a kind
 * button. With no inflate or bind, it is filled only through the constructor, which stores the
 * given views unchecked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for item_carer_caring (one ongoing care row on the carer home); CaringAdapter looks the views up.
 */
public final class ItemCarerCaringBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView date;
    /**
     * kind is typed as MaterialButton, while date, name and time are TextView.
     */
    public final MaterialButton kind;
    public final TextView name;
    public final TextView time;

    public ItemCarerCaringBinding(ConstraintLayout root, TextView date, MaterialButton kind, TextView name, TextView time) {
        this.root = root;
        this.date = date;
        this.kind = kind;
        this.name = name;
        this.time = time;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
