/*
 * Binds layout_care_progress, whose single required child is the view_progress view;
 * QstDetailBinding reuses this bind on its progress section.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/** Binding for layout_care_progress. */
public final class ProgressLayoutBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * A plain View, so the layout may use any widget under view_progress.
     */
    public final View viewProgress;

    public ProgressLayoutBinding(LinearLayout root, View viewProgress) {
        this.root = root;
        this.viewProgress = viewProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ProgressLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached, then attaches only on request; a null parent with attachToParent true
     * fails in addView.
     */
    public static ProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_care_progress, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Throws through missing when view_progress is absent; the root must be a LinearLayout for the
     * cast.
     */
    public static ProgressLayoutBinding bind(View view) {
        int id;
        id = R.id.view_progress;
        View viewProgress = ViewBindings.findChildViewById(view, id);
        if (viewProgress == null) return missing(view, id);
        return new ProgressLayoutBinding((LinearLayout) view, viewProgress);
    }

    private static ProgressLayoutBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
