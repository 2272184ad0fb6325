/*
 * Wraps the review add/edit screen's views. inflate builds the layout, and bind finds the rating
 * bar, the text field, the complete button and two included layouts, wrapping each include in its
 * own binding. Lookups run in field order and stop at the first absent view, throwing with its
 * resource name. The root must be a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.willy.ratingbar.BaseRatingBar;
import com.zalrinex.garnevan.R;

/** Binding for fragment_protector_review_addedit. */
public final class ReviewAddEditBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    public final BaseRatingBar barRating;
    public final TextInputEditText editContent;
    public final ErrorStateBinding errorState;
    public final MaterialButton btnComplete;

    public ReviewAddEditBinding(LinearLayout root, ActionBarBinding appbar, BaseRatingBar barRating, TextInputEditText editContent, ErrorStateBinding errorState, MaterialButton btnComplete) {
        this.root = root;
        this.appbar = appbar;
        this.barRating = barRating;
        this.editContent = editContent;
        this.errorState = errorState;
        this.btnComplete = btnComplete;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so nothing is attached and the root's layout_ attributes are not
     * applied.
     */
    public static ReviewAddEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReviewAddEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_protector_review_addedit, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ReviewAddEditBinding bind(View view) {
        // id always holds the lookup in progress, so missing reports the view that was just not
        // found.
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        // missing always throws; its binding return type only lets the call stand in a return
        // statement.
        if (appbarView == null) return missing(view, id);
        // Only the include's presence is checked here; the views inside it are left to
        // ActionBarBinding.bind.
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        id = R.id.bar_rating;
        BaseRatingBar barRating = ViewBindings.findChildViewById(view, id);
        if (barRating == null) return missing(view, id);
        id = R.id.edit_content;
        TextInputEditText editContent = ViewBindings.findChildViewById(view, id);
        if (editContent == null) return missing(view, id);
        // The error state include is looked up under err_content and kept as the errorState field.
        id = R.id.err_content;
        View errorStateView = ViewBindings.findChildViewById(view, id);
        if (errorStateView == null) return missing(view, id);
        ErrorStateBinding errorState = ErrorStateBinding.bind(errorStateView);
        id = R.id.btn_complete;
        MaterialButton btnComplete = ViewBindings.findChildViewById(view, id);
        if (btnComplete == null) return missing(view, id);
        return new ReviewAddEditBinding((LinearLayout) view, appbar, barRating, editContent, errorState, btnComplete);
    }

    private static ReviewAddEditBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
