/*
 * Resolves the title, wheel and confirm button of dialog_bottom_pick. bind checks them in that
 * order and throws with the resource name of the first one absent. inflate only builds the layout
 * before delegating to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for dialog_bottom_pick, the wheel picker sheet of BottomPickDialog: title, wheel and confirm button.
 */
public final class BottomPickBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView title;
    public final NumberPicker wheel;
    public final MaterialButton button;

    public BottomPickBinding(LinearLayout root, TextView title, NumberPicker wheel, MaterialButton button) {
        this.root = root;
        this.title = title;
        this.wheel = wheel;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The flag is honoured by adding the view by hand, which keeps the inflated root as what bind
     * receives. A true flag requires a non-null parent.
     */
    public static BottomPickBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bottom_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomPickBinding bind(View view) {
        // id is reassigned to each view before its lookup, so the final throw names the wheel if
        // the title was found but the wheel was not.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.wheel;
            NumberPicker wheel = ViewBindings.findChildViewById(view, id);
            if (wheel != null) {
                id = R.id.button;
                MaterialButton button = ViewBindings.findChildViewById(view, id);
                if (button != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return new BottomPickBinding((LinearLayout) view, title, wheel, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
