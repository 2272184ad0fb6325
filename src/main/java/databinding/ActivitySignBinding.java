/*
 * Inflates activity_sign and binds its container_sign child, failing fast when that view is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;

/**
 * Binding for activity_sign: the sign-in nav host.
 */
public final class ActivitySignBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final FragmentContainerView containerSign;

    private ActivitySignBinding(ConstraintLayout root, FragmentContainerView containerSign) {
        this.root = root;
        this.containerSign = containerSign;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivitySignBinding inflate(LayoutInflater inflater) {
        // Passing no parent means the root is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivitySignBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand gives both paths the same root to
        // bind. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_sign, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySignBinding bind(View view) {
        // A missing child throws NullPointerException naming the resource, so a layout without
        // container_sign fails at bind time.
        FragmentContainerView containerSign = ViewBindings.findChildViewById(view, R.id.container_sign);
        if (containerSign == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.container_sign));
        }
        // The root view is cast to ConstraintLayout, so the layout's root must be one.
        return new ActivitySignBinding((ConstraintLayout) view, containerSign);
    }
}
