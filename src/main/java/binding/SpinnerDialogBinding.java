/*
 * Binds dialog_spinner_select into a Spinner and a select button under a LinearLayout root.
 * inflate creates the view and always calls bind. bind finds spinner and then btn_select, and
 * throws once after its nested checks if either is missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for dialog_spinner_select: the spinner and the button that reports its position.
 */
public final class SpinnerDialogBinding implements ViewBinding {

    public final LinearLayout root;
    public final Spinner spinner;
    public final MaterialButton btnSelect;

    public SpinnerDialogBinding(LinearLayout root, Spinner spinner, MaterialButton btnSelect) {
        this.root = root;
        this.spinner = spinner;
        this.btnSelect = btnSelect;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static SpinnerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_spinner_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SpinnerDialogBinding bind(View view) {
        // missingId is reassigned before each lookup, so at the throw it names the view that was
        // not found.
        int missingId = R.id.spinner;
        Spinner spinner = ViewBindings.findChildViewById(view, missingId);
        if (spinner != null) {
            missingId = R.id.btn_select;
            // Looked up only after spinner was found; if both are missing, the message names
            // spinner.
            MaterialButton btnSelect = ViewBindings.findChildViewById(view, missingId);
            if (btnSelect != null) {
                // The cast requires the layout root to be a LinearLayout; any other root throws
                // ClassCastException.
                return new SpinnerDialogBinding((LinearLayout) view, spinner, btnSelect);
            }
        }
        // For example, with spinner found but btn_select absent, missingId is R.id.btn_select, and
        // the message ends in id/btn_select.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
