/*
 * Binds layout_protector_home_empty, which has one required TextView, empty_txt, under a
 * LinearLayout root. inflate always calls bind, and bind throws through missing if empty_txt is
 * absent. HomeCaringBinding.bind calls bind with its empty_caring view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_protector_home_empty.
 */
public final class HomeEmptyBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView textView;

    public HomeEmptyBinding(LinearLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HomeEmptyBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the root unattached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    public static HomeEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_protector_home_empty, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static HomeEmptyBinding bind(View view) {
        int id;
        id = R.id.empty_txt;
        // Returns null when no descendant of view has id empty_txt; the root itself is never
        // matched.
        TextView textView = ViewBindings.findChildViewById(view, id);
        // missing always throws, so a binding with a null textView is never built.
        if (textView == null) return missing(view, id);
        // The cast requires a LinearLayout root; any other root throws ClassCastException.
        return new HomeEmptyBinding((LinearLayout) view, textView);
    }

    private static HomeEmptyBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
