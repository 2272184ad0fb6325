/*
 * Binds the fragment_protector_care_note_detail layout to an action bar and a nested
 * SelbeTraContentBinding. inflate produces the view tree and delegates to bind. bind resolves both
 * included blocks as nested bindings, so callers reach inner views through appbar and inSelbeTra
 * instead of searching the tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/** Binding for fragment_protector_care_note_detail. */
public final class FragmentProtectorSelbeTraDetailBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    /**
     * Nested binding for the in_care_note include; its own bind decides which inner views it
     * requires.
     */
    public final SelbeTraContentBinding inSelbeTra;

    public FragmentProtectorSelbeTraDetailBinding(ConstraintLayout root, ActionBarBinding appbar, SelbeTraContentBinding inSelbeTra) {
        this.root = root;
        this.appbar = appbar;
        this.inSelbeTra = inSelbeTra;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentProtectorSelbeTraDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps the root detached. It is added afterwards only when
     * attachToParent is true, which then requires a non-null parent.
     */
    public static FragmentProtectorSelbeTraDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_protector_care_note_detail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentProtectorSelbeTraDetailBinding bind(View view) {
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        // The field is named inSelbeTra, but the view is found by the in_care_note id.
        id = R.id.in_care_note;
        View inSelbeTraView = ViewBindings.findChildViewById(view, id);
        if (inSelbeTraView == null) return missing(view, id);
        SelbeTraContentBinding inSelbeTra = SelbeTraContentBinding.bind(inSelbeTraView);
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new FragmentProtectorSelbeTraDetailBinding((ConstraintLayout) view, appbar, inSelbeTra);
    }

    /**
     * Always throws NullPointerException naming the id's resource entry; it never returns.
     */
    private static FragmentProtectorSelbeTraDetailBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
