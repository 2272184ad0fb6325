/*
 * Binds layout_protector_home_caring into a request button, a list, an empty-state section and a
 * search button under a LinearLayout root. inflate always routes through bind. bind checks
 * btn_req, list_caring, empty_caring and btn_search in that order, binds the empty-state section
 * through HomeEmptyBinding, and throws through missing at the first absent id. HomeBinding.bind
 * calls bind with the in_caring view.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zalrinex.garnevan.R;

/**
 * Binding for layout_protector_home_caring.
 */
public final class HomeCaringBinding implements ViewBinding {

    public final LinearLayout root;
    /**
     * Holds the view with id btn_req.
     */
    public final MaterialButton genderView;
    public final RecyclerView listView;
    /**
     * Holds the nested binding of the empty_caring view.
     */
    public final HomeEmptyBinding headerView;
    /**
     * Holds the view with id btn_search.
     */
    public final MaterialButton femaleView;

    public HomeCaringBinding(LinearLayout root, MaterialButton genderView, RecyclerView listView, HomeEmptyBinding headerView, MaterialButton femaleView) {
        this.root = root;
        this.genderView = genderView;
        this.listView = listView;
        this.headerView = headerView;
        this.femaleView = femaleView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static HomeCaringBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives an unattached root without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static HomeCaringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_protector_home_caring, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static HomeCaringBinding bind(View view) {
        int id;
        id = R.id.btn_req;
        MaterialButton genderView = ViewBindings.findChildViewById(view, id);
        if (genderView == null) return missing(view, id);
        id = R.id.list_caring;
        RecyclerView listView = ViewBindings.findChildViewById(view, id);
        if (listView == null) return missing(view, id);
        id = R.id.empty_caring;
        View headerViewView = ViewBindings.findChildViewById(view, id);
        if (headerViewView == null) return missing(view, id);
        // HomeEmptyBinding.bind needs empty_txt under the empty_caring view, or it throws naming
        // empty_txt before btn_search is checked.
        HomeEmptyBinding headerView = HomeEmptyBinding.bind(headerViewView);
        id = R.id.btn_search;
        MaterialButton femaleView = ViewBindings.findChildViewById(view, id);
        // For example, with the first three views present but btn_search absent, id is
        // R.id.btn_search and the message names btn_search.
        if (femaleView == null) return missing(view, id);
        // Throws ClassCastException if the root is not a LinearLayout.
        return new HomeCaringBinding((LinearLayout) view, genderView, listView, headerView, femaleView);
    }

    private static HomeCaringBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
