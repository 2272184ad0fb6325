/*
 * Binds the search screen layout to ten typed references. These are a custom app bar with back,
 * area and action buttons, the area label, a search text field, an empty-state layout, a
 * background image and the result RecyclerView. inflate creates the tree and passes it to bind,
 * which checks nine required children in order and throws on the first absent one. Here the app
 * bar is held as a plain ConstraintLayout, so its buttons are direct fields of this binding rather
 * than members of a nested one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.zalrinex.garnevan.R;

/** Binding for fragment_search. */
public final class FragmentSearchBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * A raw layout, not a nested binding; the buttons inside it are bound individually below.
     */
    public final ConstraintLayout appbar;
    public final TextView areaText;
    public final MaterialButton btnAction;
    public final MaterialButton btnArea;
    public final MaterialButton btnBack;
    public final TextInputEditText editSearch;
    public final ConstraintLayout emptyLyt;
    public final ImageView listBg;
    public final RecyclerView listSearch;

    /**
     * Assigns references without validation; only bind ensures that they are non-null.
     */
    public FragmentSearchBinding(ConstraintLayout root, ConstraintLayout appbar, TextView areaText, MaterialButton btnAction, MaterialButton btnArea, MaterialButton btnBack, TextInputEditText editSearch, ConstraintLayout emptyLyt, ImageView listBg, RecyclerView listSearch) {
        this.root = root;
        this.appbar = appbar;
        this.areaText = areaText;
        this.btnAction = btnAction;
        this.btnArea = btnArea;
        this.btnBack = btnBack;
        this.editSearch = editSearch;
        this.emptyLyt = emptyLyt;
        this.listBg = listBg;
        this.listSearch = listSearch;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root has no container layout parameters until it is added
     * somewhere.
     */
    public static FragmentSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_search, parent, false);
        // With attachToParent true and a null parent, this line throws NullPointerException.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    /**
     * Returns only when all nine lookups succeed; otherwise missing throws before the constructor
     * runs.
     */
    public static FragmentSearchBinding bind(View view) {
        int id;
        id = R.id.appbar;
        // findChildViewById searches the root's descendants but not the root itself, so an id
        // placed on the root counts as missing.
        ConstraintLayout appbar = ViewBindings.findChildViewById(view, id);
        if (appbar == null) return missing(view, id);
        id = R.id.area_txt;
        // The field is named areaText, while the id it is found by is area_txt.
        TextView areaText = ViewBindings.findChildViewById(view, id);
        if (areaText == null) return missing(view, id);
        id = R.id.btn_action;
        MaterialButton btnAction = ViewBindings.findChildViewById(view, id);
        if (btnAction == null) return missing(view, id);
        id = R.id.btn_area;
        MaterialButton btnArea = ViewBindings.findChildViewById(view, id);
        if (btnArea == null) return missing(view, id);
        id = R.id.btn_back;
        MaterialButton btnBack = ViewBindings.findChildViewById(view, id);
        if (btnBack == null) return missing(view, id);
        id = R.id.edit_search;
        TextInputEditText editSearch = ViewBindings.findChildViewById(view, id);
        if (editSearch == null) return missing(view, id);
        // If both empty_lyt and list_search are absent, the message names empty_lyt, because the
        // checks stop at the first failure.
        id = R.id.empty_lyt;
        ConstraintLayout emptyLyt = ViewBindings.findChildViewById(view, id);
        if (emptyLyt == null) return missing(view, id);
        id = R.id.list_bg;
        ImageView listBg = ViewBindings.findChildViewById(view, id);
        if (listBg == null) return missing(view, id);
        id = R.id.list_search;
        RecyclerView listSearch = ViewBindings.findChildViewById(view, id);
        if (listSearch == null) return missing(view, id);
        // The cast needs the layout's top view to be a ConstraintLayout; any other type throws
        // ClassCastException.
        return new FragmentSearchBinding((ConstraintLayout) view, appbar, areaText, btnAction, btnArea, btnBack, editSearch, emptyLyt, listBg, listSearch);
    }

    /**
     * Always throws; the declared return type only lets bind use it in a return statement.
     */
    private static FragmentSearchBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
