/*
 * Binds the care note list screen: an app bar include, a background view, an empty-state layout
 * and the note list. bind checks them in that order through nested ifs and constructs the binding
 * only in the innermost branch. Every other path falls through to the throw below, with id set to
 * the view that was not found.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_care_note: the care notes of one care.
 */
public final class FragmentCareNoteBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding appbar;
    public final View listBg;
    public final LinearLayout emptyView;
    public final RecyclerView list;

    public FragmentCareNoteBinding(ConstraintLayout root, ActionBarBinding appbar, View listBg, LinearLayout emptyView, RecyclerView list) {
        this.root = root;
        this.appbar = appbar;
        this.listBg = listBg;
        this.emptyView = emptyView;
        this.list = list;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentCareNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only for the later addView, since inflation itself never
        // attaches.
        View root = inflater.inflate(R.layout.fragment_carer_care_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCareNoteBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static FragmentCareNoteBinding bind(View view) {
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView != null) {
            ActionBarBinding appbar = ActionBarBinding.bind(appbarView);
            id = R.id.list_bg;
            View listBg = ViewBindings.findChildViewById(view, id);
            if (listBg != null) {
                id = R.id.empty_lyt;
                // Because this is typed as LinearLayout, a view of another type under empty_lyt
                // fails with ClassCastException rather than the missing-view error.
                LinearLayout emptyView = ViewBindings.findChildViewById(view, id);
                if (emptyView != null) {
                    id = R.id.list_note;
                    RecyclerView list = ViewBindings.findChildViewById(view, id);
                    if (list != null) {
                        return new FragmentCareNoteBinding((ConstraintLayout) view, appbar, listBg, emptyView, list);
                    }
                }
            }
        }
        // Example: if appbar, list_bg and empty_lyt are present but list_note is absent, id stays
        // at R.id.list_note and the message names it.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
