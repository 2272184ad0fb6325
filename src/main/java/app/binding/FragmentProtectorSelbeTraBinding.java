/*
 * Binds the fragment_protector_care_note layout to typed fields: an action bar, an empty-state
 * layout, a background image and the note RecyclerView. inflate creates the view tree and hands it
 * to bind. bind resolves the four children in a fixed order and fails on the first one that is
 * absent. Lookups search only the root's descendants, never the root view itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/** Binding for fragment_protector_care_note. */
public final class FragmentProtectorSelbeTraBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    public final ConstraintLayout emptyLyt;
    public final ImageView listBg;
    public final RecyclerView listNote;

    public FragmentProtectorSelbeTraBinding(ConstraintLayout root, ActionBarBinding appbar, ConstraintLayout emptyLyt, ImageView listBg, RecyclerView listNote) {
        this.root = root;
        this.appbar = appbar;
        this.emptyLyt = emptyLyt;
        this.listBg = listBg;
        this.listNote = listNote;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * This form passes no parent, so nothing is attached and the root gets no container layout
     * parameters at inflation.
     */
    public static FragmentProtectorSelbeTraBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProtectorSelbeTraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_protector_care_note, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentProtectorSelbeTraBinding bind(View view) {
        int id;
        // Lookups run in the order appbar, empty_lyt, list_bg, list_note. If both list_bg and
        // list_note are missing, the error names list_bg because it is checked first.
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        // The appbar child is bound as a nested ActionBarBinding rather than kept as a raw view.
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        id = R.id.empty_lyt;
        // The generic result is cast to the declared type on assignment. A child of a different
        // widget class therefore throws ClassCastException instead of reaching missing.
        ConstraintLayout emptyLyt = ViewBindings.findChildViewById(view, id);
        if (emptyLyt == null) return missing(view, id);
        id = R.id.list_bg;
        ImageView listBg = ViewBindings.findChildViewById(view, id);
        if (listBg == null) return missing(view, id);
        id = R.id.list_note;
        RecyclerView listNote = ViewBindings.findChildViewById(view, id);
        if (listNote == null) return missing(view, id);
        return new FragmentProtectorSelbeTraBinding((ConstraintLayout) view, appbar, emptyLyt, listBg, listNote);
    }

    /**
     * Always throws; the return type only lets bind exit with a return statement.
     */
    private static FragmentProtectorSelbeTraBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
