/*
 * Wraps the inflated fragment_protector_main layout in final fields for its LinearLayout root, its
 * bottom navigation bar and its fragment container. inflate builds the view tree and always passes
 * it to bind. bind looks up the two children by id and throws if either is absent, so a returned
 * binding never holds a null view.
 */
package binding;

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
 * Binding for fragment_protector_main: the tab NavHost container_main and the bottom navigation.
 */
public final class FragmentProtectorMainBinding implements ViewBinding {

    public final LinearLayout root;
    public final BottomNavigationView btmnavMain;
    public final FragmentContainerView containerMain;

    /**
     * Private, so instances come only from bind, and only after both children were found.
     */
    private FragmentProtectorMainBinding(LinearLayout root, BottomNavigationView btmnavMain, FragmentContainerView containerMain) {
        this.root = root;
        this.btmnavMain = btmnavMain;
        this.containerMain = containerMain;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentProtectorMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false, so the parent only supplies layout params. The next
        // line does the adding, and it needs a non-null parent whenever attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_protector_main, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentProtectorMainBinding bind(View view) {
        // id is reassigned before each lookup, so at the throw it names the first child not found.
        // For example, with btmnav_main present but container_main absent, the message names
        // container_main.
        int id = R.id.btmnav_main;
        BottomNavigationView btmnavMain = ViewBindings.findChildViewById(view, id);
        if (btmnavMain != null) {
            id = R.id.container_main;
            FragmentContainerView containerMain = ViewBindings.findChildViewById(view, id);
            if (containerMain != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root throws
                // ClassCastException.
                return new FragmentProtectorMainBinding((LinearLayout) view, btmnavMain, containerMain);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
