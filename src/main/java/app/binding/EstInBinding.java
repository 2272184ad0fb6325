/*
 * Binds the incoming estimates list screen from fragment_protector_est_in: an action bar, an
 * empty-state text, a list background frame and the RecyclerView. inflate creates the tree and
 * passes it to bind. bind finds each child in order and returns a binding only when all four are
 * present; otherwise it throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrinex.garnevan.R;

/** Binding for fragment_protector_est_in. */
public final class EstInBinding implements ViewBinding {

    public final LinearLayout root;
    public final ActionBarBinding appbar;
    /**
     * The empty text and the list are separate views; nothing here shows one or hides the other,
     * so that is left to the caller.
     */
    public final TextView emptyView;
    public final FrameLayout listBg;
    public final RecyclerView listEst;

    public EstInBinding(LinearLayout root, ActionBarBinding appbar, TextView emptyView, FrameLayout listBg, RecyclerView listEst) {
        this.root = root;
        this.appbar = appbar;
        this.emptyView = emptyView;
        this.listBg = listBg;
        this.listEst = listEst;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static EstInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EstInBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_protector_est_in, parent, false);
        // Attach is done by addView after inflating, so parent must be non-null when
        // attachToParent is true.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static EstInBinding bind(View view) {
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView == null) return missing(view, id);
        // Only the include's presence is checked here; its inner views are resolved by
        // ActionBarBinding.bind.
        ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
        id = R.id.empty_view;
        TextView emptyView = ViewBindings.findChildViewById(view, id);
        if (emptyView == null) return missing(view, id);
        id = R.id.list_bg;
        FrameLayout listBg = ViewBindings.findChildViewById(view, id);
        if (listBg == null) return missing(view, id);
        id = R.id.list_est;
        RecyclerView listEst = ViewBindings.findChildViewById(view, id);
        if (listEst == null) return missing(view, id);
        // The root must be a LinearLayout; the cast runs after all four children are found.
        return new EstInBinding((LinearLayout) view, appbar, emptyView, listBg, listEst);
    }

    /**
     * Always throws. The message names the resource of the first id that was not found below view.
     */
    private static EstInBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
