/*
 * Holds typed references to the views of the fragment_join layout: an action bar sub-binding, a
 * progress bar and a fragment container. inflate builds the view tree detached, adds it to the
 * parent only on request, and hands it to bind. bind looks up each required child by id and builds
 * the holder only when all of them are present. The first absent id ends the call with a
 * NullPointerException naming that id's resource, so dropping or renaming one of these ids in the
 * layout fails at bind time.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ActionBarBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_join: action bar, step progress and the join nav host.
 */
public final class FragmentJoinBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding actionBar;
    public final ProgressBar progress;
    public final FragmentContainerView containerJoin;

    public FragmentJoinBinding(ConstraintLayout root, ActionBarBinding actionBar, ProgressBar progress, FragmentContainerView containerJoin) {
        this.root = root;
        this.actionBar = actionBar;
        this.progress = progress;
        this.containerJoin = containerJoin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflating with attachToParent false and then calling addView returns the layout's own root
     * rather than the parent. A non-null parent is required whenever attachToParent is true,
     * because addView is called on it.
     */
    public static FragmentJoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentJoinBinding bind(View view) {
        int missingId;
        missingId = R.id.appbar;
        View actionBarView = ViewBindings.findChildViewById(view, missingId);
        if (actionBarView == null) {
            return missing(view, missingId);
        }
        ActionBarBinding actionBar = ActionBarBinding.bind(actionBarView);
        missingId = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(view, missingId);
        if (progress == null) {
            return missing(view, missingId);
        }
        missingId = R.id.container_join;
        FragmentContainerView containerJoin = ViewBindings.findChildViewById(view, missingId);
        if (containerJoin == null) {
            return missing(view, missingId);
        }
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentJoinBinding((ConstraintLayout) view, actionBar, progress, containerJoin);
    }

    private static FragmentJoinBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
