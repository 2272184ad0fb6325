/*
 * Binds a top bar, made of a back button, a title, an action button and a progress view, from
 * layout_progress_action_bar. inflate builds the tree detached. bind resolves the four children in
 * that order and throws through missing at the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/** Binding for layout_progress_action_bar. */
public final class ProgressActionBarBinding implements ViewBinding {

    public final LinearLayout root;
    public final MaterialButton backButton;
    public final TextView titleView;
    public final MaterialButton actionButton;
    /**
     * Typed as a plain View, so any widget under view_progress satisfies bind.
     */
    public final View progressView;

    public ProgressActionBarBinding(LinearLayout root, MaterialButton backButton, TextView titleView, MaterialButton actionButton, View progressView) {
        this.root = root;
        this.backButton = backButton;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.progressView = progressView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent, so nothing can be attached here; the caller adds getRoot()
     * itself.
     */
    public static ProgressActionBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches only after a detached inflate; a true attachToParent with a null parent throws in
     * addView.
     */
    public static ProgressActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_progress_action_bar, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Example: when btn_back and title exist but btn_action does not, id is R.id.btn_action at the
     * throw and the message names it.
     */
    public static ProgressActionBarBinding bind(View view) {
        int id;
        id = R.id.btn_back;
        MaterialButton backButton = ViewBindings.findChildViewById(view, id);
        if (backButton == null) return missing(view, id);
        id = R.id.title;
        TextView titleView = ViewBindings.findChildViewById(view, id);
        if (titleView == null) return missing(view, id);
        id = R.id.btn_action;
        MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton == null) return missing(view, id);
        id = R.id.view_progress;
        View progressView = ViewBindings.findChildViewById(view, id);
        if (progressView == null) return missing(view, id);
        // Reached only when all four lookups succeeded; the root must be a LinearLayout for the
        // cast.
        return new ProgressActionBarBinding((LinearLayout) view, backButton, titleView, actionButton, progressView);
    }

    /**
     * Never returns; its return type only lets bind exit with return missing(...).
     */
    private static ProgressActionBarBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
