/*
 * Binds fragment_my_carer into a title bar, a profile card, a menu list and a version label.
 * inflate builds the layout and hands it to bind. bind finds each child by id in a fixed order and
 * binds the title bar and profile card through their own nested binding classes. On the first
 * absent view it throws through missing. The ids looked up are the same ones MyProtectorBinding
 * uses.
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
 * Binding for fragment_my_carer: title bar with logout, profile card, menu list and version.
 */
public final class MyCarerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LogoutListBinding appBar;
    public final ItemProfileBinding inProfile;
    public final RecyclerView listMenu;
    public final TextView txtVersion;

    public MyCarerBinding(ConstraintLayout root, LogoutListBinding appBar, ItemProfileBinding inProfile, RecyclerView listMenu, TextView txtVersion) {
        this.root = root;
        this.appBar = appBar;
        this.inProfile = inProfile;
        this.listMenu = listMenu;
        this.txtVersion = txtVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static MyCarerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_carer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyCarerBinding bind(View view) {
        int missingId;
        missingId = R.id.appbar;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // when no view carries the id.
        View appBarView = ViewBindings.findChildViewById(view, missingId);
        if (appBarView == null) {
            // missing always throws; its return type only lets this line compile as a return.
            return missing(view, missingId);
        }
        // The nested title-bar binding is built as soon as its view is found, so a failure inside
        // bindLogout surfaces before the later ids are checked.
        LogoutListBinding appBar = LogoutListBinding.bindLogout(appBarView);
        missingId = R.id.in_profile;
        View inProfileView = ViewBindings.findChildViewById(view, missingId);
        if (inProfileView == null) {
            // For example, with appbar found but in_profile absent, missingId still holds
            // R.id.in_profile here, and the message ends with id/in_profile.
            return missing(view, missingId);
        }
        ItemProfileBinding inProfile = ItemProfileBinding.bind(inProfileView);
        missingId = R.id.list_menu;
        RecyclerView listMenu = ViewBindings.findChildViewById(view, missingId);
        if (listMenu == null) {
            return missing(view, missingId);
        }
        missingId = R.id.txt_version;
        TextView txtVersion = ViewBindings.findChildViewById(view, missingId);
        if (txtVersion == null) {
            return missing(view, missingId);
        }
        // The cast assumes a ConstraintLayout root; any other root throws ClassCastException.
        return new MyCarerBinding((ConstraintLayout) view, appBar, inProfile, listMenu, txtVersion);
    }

    /**
     * Never returns normally. getResourceName turns the int id into a readable resource name for
     * the message.
     */
    private static MyCarerBinding missing(View view, int id) {
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
