/*
 * Inflates layout_container and binds its appbar child as an ActionBarBinding, exposed through
 * actionBar. inflate always delegates to bind, so both entry points fail the same way when a view
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;

public final class ContainerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ActionBarBinding actionBar;

    @Override
    public final View getRoot() {
        return root;
    }

    public ContainerBinding(ConstraintLayout root, ActionBarBinding actionBar) {
        this.root = root;
        this.actionBar = actionBar;
    }

    /**
     * The view is inflated detached so that bind gets the layout root and not parent. It is added
     * to parent only when attachToParent is true, and in that case parent must be non-null.
     */
    public static ContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_container, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * The action bar is the include with id appbar, bound as an ActionBarBinding.
     */
    public static ContainerBinding bind(View view) {
      // A missing appbar is reported here; a missing child inside appbar is reported by
      // ActionBarBinding.bind with that child's id.
      View appbar = ViewBindings.findChildViewById(view, R.id.appbar);
      if (appbar != null) {
        return new ContainerBinding((ConstraintLayout) view, ActionBarBinding.bind(appbar));
      }
      String resourceId = view.getResources().getResourceName(R.id.appbar);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
