/*
 * Inflates or wraps a screen holding a bottom navigation bar and a fragment container, and fails
 * fast when either is absent. The constructor is private, so inflate and bind are the only ways to
 * obtain an instance, and both go through the lookups in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_carer_main: the bottom navigation and the nested NavHost container_main.
 */
public final class NavBarLayoutBinding implements ViewBinding {

    public final LinearLayout root;
    public final BottomNavigationView navigationView;
    public final FragmentContainerView containerMain;

    private NavBarLayoutBinding(LinearLayout root, BottomNavigationView navigationView, FragmentContainerView containerMain) {
        this.root = root;
        this.navigationView = navigationView;
        this.containerMain = containerMain;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attach false and adds the root by hand when asked, so a parent is needed
     * whenever attachToParent is true.
     */
    public static NavBarLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_carer_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavBarLayoutBinding bind(View view) {
        // The navigation bar comes from btmnav_main. If it is absent, id still holds btmnav_main,
        // and the exception names it without trying container_main.
        int id = R.id.btmnav_main;
        BottomNavigationView navigationView = ViewBindings.findChildViewById(view, id);
        if (navigationView != null) {
            id = R.id.container_main;
            FragmentContainerView containerMain = ViewBindings.findChildViewById(view, id);
            if (containerMain != null) {
                // Needs a LinearLayout root for this cast.
                return new NavBarLayoutBinding((LinearLayout) view, navigationView, containerMain);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
