/*
 * Wraps a layout whose root is itself the fragment container, so there is nothing to look up
 * beneath it and no bind step.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import com.zalrinex.garnevan.R;

/** Binding for activity_protector_search: the NavHost of the facility search graph. */
public final class SearchActivityBinding implements ViewBinding {

    public final FragmentContainerView root;

    public SearchActivityBinding(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SearchActivityBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied. The cast
        // fails if the root tag is not a FragmentContainerView.
        return new SearchActivityBinding((FragmentContainerView) inflater.inflate(R.layout.activity_protector_search, null, false));
    }
}
