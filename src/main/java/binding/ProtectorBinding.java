/*
 * Binds activity_protector, whose root view is itself the FragmentContainerView. No children are
 * looked up, and bind only checks for null and casts.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;

/**
 * Binding for activity_protector: the root is the NavHost container of the protector graph.
 */
public final class ProtectorBinding implements ViewBinding {

    public final FragmentContainerView root;
    public final FragmentContainerView containerProtector;

    /**
     * Both fields hold the same object, so root and containerProtector are interchangeable.
     */
    private ProtectorBinding(FragmentContainerView root) {
        this.root = root;
        this.containerProtector = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ProtectorBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no layout params from a
        // parent and is added nowhere.
        return inflate(inflater, null, false);
    }

    public static ProtectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_protector, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ProtectorBinding bind(View view) {
        // No child lookup exists to catch a null view, so it is rejected here. A non-null root of
        // another type fails at the cast with ClassCastException.
        if (view == null) throw new NullPointerException("rootView");
        return new ProtectorBinding((FragmentContainerView) view);
    }
}
