/*
 * Binds fragment_id_find: an action bar and a FragmentContainerView under a ConstraintLayout root.
 * bind uses flat early returns instead of nested ifs, and hands each failed lookup to missing,
 * which throws with that child's resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_id_find: action bar and the nested find nav host.
 */
public final class FragmentIdFindBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    /**
     * The container child container_find, typed as FragmentContainerView.
     */
    public final FragmentContainerView containerFind;

    public FragmentIdFindBinding(ConstraintLayout root, ActionBarBinding appbar, FragmentContainerView containerFind) {
        this.root = root;
        this.appbar = appbar;
        this.containerFind = containerFind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The root is added to the parent only when attachToParent is true, and parent must then not
     * be null.
     */
    public static FragmentIdFindBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_id_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIdFindBinding bind(View view) {
        // Always holds the ID of the lookup just made, which is what missing receives when that
        // lookup returns null.
        int missingId;
        missingId = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, missingId);
        if (appbarView == null) {
            // missing never returns normally. Its return type matching bind's lets the call sit in
            // a return statement, which ends this path for the compiler.
            return missing(view, missingId);
        }
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        missingId = R.id.container_find;
        FragmentContainerView containerFind = ViewBindings.findChildViewById(view, missingId);
        if (containerFind == null) {
            return missing(view, missingId);
        }
        return new FragmentIdFindBinding((ConstraintLayout) view, appbar, containerFind);
    }

    /**
     * Always throws a NullPointerException whose message carries the full resource name of id.
     */
    private static FragmentIdFindBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
