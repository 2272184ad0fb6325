/*
 * Binds layout_request_place_form: two TextInputEditText fields and an error block wrapped as
 * ErrorStateBinding. bind resolves edit_place, edit_place_detail and err_place_detail in that
 * order and throws at the first missing one. CarePlaceBinding reaches it through its form child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/** Binding for layout_request_place_form. */
public final class CarePlaceFormBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Holds the edit_place view; secondText below holds edit_place_detail.
     */
    public final TextInputEditText firstText;
    public final TextInputEditText secondText;
    public final ErrorStateBinding errorState;

    public CarePlaceFormBinding(LinearLayout root, TextInputEditText firstText, TextInputEditText secondText, ErrorStateBinding errorState) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.errorState = errorState;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CarePlaceFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CarePlaceFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach the view, so the parent only lends layout params.
        // addView attaches it when requested.
        View view = inflater.inflate(R.layout.layout_request_place_form, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static CarePlaceFormBinding bind(View view) {
        int id;
        id = R.id.edit_place;
        TextInputEditText firstText = ViewBindings.findChildViewById(view, id);
        if (firstText == null) return missing(view, id);
        id = R.id.edit_place_detail;
        TextInputEditText secondText = ViewBindings.findChildViewById(view, id);
        if (secondText == null) return missing(view, id);
        id = R.id.err_place_detail;
        // Looked up as a plain View because it is passed on to ErrorStateBinding.bind, which may
        // throw for its own children.
        View errorStateView = ViewBindings.findChildViewById(view, id);
        if (errorStateView == null) return missing(view, id);
        ErrorStateBinding errorState = ErrorStateBinding.bind(errorStateView);
        // Reached only when all three ids were found. The root must be a LinearLayout for this
        // cast.
        return new CarePlaceFormBinding((LinearLayout) view, firstText, secondText, errorState);
    }

    /**
     * Always throws NullPointerException naming the missing id.
     */
    private static CarePlaceFormBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
