package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/**
 * Binding for the protector profile form: name and its error.
 */
public final class ProtectorBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextInputEditText nameInput;
    public final ErrorStateBinding errorState;

    public ProtectorBinding(ConstraintLayout root, TextInputEditText nameInput, ErrorStateBinding errorState) {
        this.root = root;
        this.nameInput = nameInput;
        this.errorState = errorState;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ProtectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_protector_profile_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProtectorBinding bind(View view) {
        int missingId;
        missingId = R.id.edit_name;
        TextInputEditText nameInput = ViewBindings.findChildViewById(view, missingId);
        if (nameInput == null) {
            return missing(view, missingId);
        }
        missingId = R.id.err_name;
        View errorStateView = ViewBindings.findChildViewById(view, missingId);
        if (errorStateView == null) {
            return missing(view, missingId);
        }
        ErrorStateBinding errorState = ErrorStateBinding.bind(errorStateView);
        return new ProtectorBinding((ConstraintLayout) view, nameInput, errorState);
    }

    private static ProtectorBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
