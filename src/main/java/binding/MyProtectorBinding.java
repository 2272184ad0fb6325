/*
 * Binds fragment_my_protector into a title bar, a profile card, a menu list and a version label.
 * inflate builds the view and always delegates to bind. bind checks appbar, in_profile, list_menu
 * and txt_version in that order, binds the first two through nested binding classes, and throws
 * through missing at the first gap. The field names profile, menu and version do not match their
 * ids in_profile, list_menu and txt_version.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ItemProfileBinding;
import app.binding.LogoutListBinding;
import com.zalrinex.garnevan.R;

/**
 * Binding for fragment_my_protector: title bar with logout, profile card, menu list and version.
 */
public final class MyProtectorBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LogoutListBinding appbar;
    public final ItemProfileBinding profile;
    public final RecyclerView menu;
    public final TextView version;

    public MyProtectorBinding(ConstraintLayout root, LogoutListBinding appbar, ItemProfileBinding profile, RecyclerView menu, TextView version) {
        this.root = root;
        this.appbar = appbar;
        this.profile = profile;
        this.menu = menu;
        this.version = version;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MyProtectorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_protector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyProtectorBinding bind(View view) {
        int missingId;
        missingId = R.id.appbar;
        // Returns null when no descendant of view has this id; the root itself is not matched.
        View appbarView = ViewBindings.findChildViewById(view, missingId);
        if (appbarView == null) {
            return missing(view, missingId);
        }
        // Bound immediately, so any exception from bindLogout precedes the checks for the
        // remaining views.
        LogoutListBinding appbar = LogoutListBinding.bindLogout(appbarView);
        missingId = R.id.in_profile;
        View profileView = ViewBindings.findChildViewById(view, missingId);
        // missing never returns; the return only satisfies the compiler.
        if (profileView == null) {
            return missing(view, missingId);
        }
        ItemProfileBinding profile = ItemProfileBinding.bind(profileView);
        missingId = R.id.list_menu;
        RecyclerView menu = ViewBindings.findChildViewById(view, missingId);
        if (menu == null) {
            return missing(view, missingId);
        }
        missingId = R.id.txt_version;
        // If only txt_version is absent, the three earlier lookups have passed and missingId holds
        // R.id.txt_version when missing throws.
        TextView version = ViewBindings.findChildViewById(view, missingId);
        if (version == null) {
            return missing(view, missingId);
        }
        // Casting to ConstraintLayout fails with ClassCastException if the layout root is a
        // different type.
        return new MyProtectorBinding((ConstraintLayout) view, appbar, profile, menu, version);
    }

    /**
     * Builds the message from the resource name of id, so it reads as a named id rather than a raw
     * integer.
     */
    private static MyProtectorBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
