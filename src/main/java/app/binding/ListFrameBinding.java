/*
 * Inflates layout_list_frame and binds its single ListView child, giving a FrameLayout root and
 * the list. With only one required id, any failure in bind names list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;

public final class ListFrameBinding implements ViewBinding {

    public final FrameLayout root;
    public final ListView listView;

    @Override
    public final View getRoot() {
        return root;
    }

    public ListFrameBinding(FrameLayout root, ListView listView) {
        this.root = root;
        this.listView = listView;
    }

    /**
     * Inflated detached so that bind receives the frame itself. When attachToParent is true, the
     * root is added to parent afterwards, which needs parent to be non-null.
     */
    public static ListFrameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_list_frame, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static ListFrameBinding bind(View view) {
      // findChildViewById is generic in its return type, so the ListView is assigned without an
      // explicit cast.
      ListView listView = ViewBindings.findChildViewById(view, R.id.list);
      if (listView != null) {
        return new ListFrameBinding((FrameLayout) view, listView);
      }
      String resourceId = view.getResources().getResourceName(R.id.list);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
