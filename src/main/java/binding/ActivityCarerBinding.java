/*
 * Wraps a layout whose root view is the FragmentContainerView itself, so rootView and
 * containerCarer are the same object and getRoot returns it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;

/**
 * Binding for activity_carer: the NavHost container_carer that holds the carer graph.
 */
public final class ActivityCarerBinding implements ViewBinding {

    public final FragmentContainerView rootView;
    public final FragmentContainerView containerCarer;

    private ActivityCarerBinding(FragmentContainerView rootView, FragmentContainerView containerCarer) {
        this.rootView = rootView;
        this.containerCarer = containerCarer;
    }

    @Override
    public FragmentContainerView getRoot() {
        return rootView;
    }

    public static ActivityCarerBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and never attached here, so the caller must place the returned
        // root.
        return bind(inflater.inflate(R.layout.activity_carer, null, false));
    }

    public static ActivityCarerBinding bind(View view) {
        // A null view fails here with the name rootView instead of later in the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type fails here with ClassCastException.
        FragmentContainerView containerCarer = (FragmentContainerView) view;
        return new ActivityCarerBinding(containerCarer, containerCarer);
    }
}
