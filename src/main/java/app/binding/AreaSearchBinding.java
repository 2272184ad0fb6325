/*
 * bind resolves the app bar, the name field and the area list in that order and throws on the
 * first one absent. The app bar's own views are bound through ActionBarBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/** Binding for fragment_area_search. */
public final class AreaSearchBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appBar;
    public final TextInputEditText editName;
    public final RecyclerView listArea;

    public AreaSearchBinding(LinearLayout root, ActionBarBinding appBar, TextInputEditText editName, RecyclerView listArea) {
        this.root = root;
        this.appBar = appBar;
        this.editName = editName;
        this.listArea = listArea;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent the inflater has nothing to build layout params from, so the root gets none
     * from its XML layout attributes.
     */
    public static AreaSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AreaSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_area_search, parent, false);
        // Adding the view by hand keeps the inflated root, not the parent, as the view passed to
        // bind.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static AreaSearchBinding bind(View view) {
        int id;
        id = R.id.appbar;
        View appBarView = ViewBindings.findChildViewById(view, id);
        if (appBarView == null) return missing(view, id);
        ActionBarBinding appBar = ActionBarBinding.bind(appBarView);
        id = R.id.edit_name;
        TextInputEditText editName = ViewBindings.findChildViewById(view, id);
        if (editName == null) return missing(view, id);
        id = R.id.list_area;
        RecyclerView listArea = ViewBindings.findChildViewById(view, id);
        if (listArea == null) return missing(view, id);
        // Throws ClassCastException instead if the layout root is not a LinearLayout.
        return new AreaSearchBinding((LinearLayout) view, appBar, editName, listArea);
    }

    /**
     * Always throws; the binding return type only lets callers write return missing(...).
     */
    private static AreaSearchBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
