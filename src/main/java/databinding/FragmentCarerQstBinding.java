/*
 * Binds fragment_carer_qst: a title bar as a nested binding, a swipe-refresh container and a list,
 * under a ConstraintLayout root. inflate builds the tree and bind fills the fields, throwing with
 * the resource name of the first required child it cannot find. Unlike the action-bar screens,
 * this binding builds its appbar child with TitleItemBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.TitleItemBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_qst: the carer job list with pull to refresh.
 */
public final class FragmentCarerQstBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Built by TitleItemBinding.bind from the child with ID appbar, not by ActionBarBinding.
     */
    public final TitleItemBinding appbar;
    public final SwipeRefreshLayout refresh;
    /**
     * Bound from list_qst, and looked up only after refresh has been found.
     */
    public final RecyclerView listQst;

    public FragmentCarerQstBinding(ConstraintLayout root, TitleItemBinding appbar, SwipeRefreshLayout refresh, RecyclerView listQst) {
        this.root = root;
        this.appbar = appbar;
        this.refresh = refresh;
        this.listQst = listQst;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates without attaching, then adds the root to the parent only if asked, and parent must
     * then not be null.
     */
    public static FragmentCarerQstBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_qst, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A shorthand with a null parent, so the root gets no parent layout params and is not
     * attached.
     */
    public static FragmentCarerQstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCarerQstBinding bind(View view) {
        // Holds the ID of the current lookup so the fall-through path can report it.
        int id;
        id = R.id.appbar;
        View appbarView = ViewBindings.findChildViewById(view, id);
        if (appbarView != null) {
            TitleItemBinding appbar = TitleItemBinding.bind(appbarView);
            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(view, id);
            if (refresh != null) {
                id = R.id.list_qst;
                RecyclerView listQst = ViewBindings.findChildViewById(view, id);
                if (listQst != null) {
                    return new FragmentCarerQstBinding((ConstraintLayout) view, appbar, refresh, listQst);
                }
            }
        }
        // Example: if appbar is found but refresh is not, id is R.id.refresh here and list_qst is
        // never searched.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
