/*
 * Binds two different layouts through one class, told apart by variant. bindLogout finds a logout
 * MaterialButton and a title and stores variant 0; bindList finds a RecyclerView and a lyt_title
 * text and stores variant 1. listView is typed View so that it can hold either the button or the
 * list, so a caller needs variant to know which type to cast to. getRoot and getRootLayout return
 * root for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class LogoutListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View listView;
    public final TextView titleView;
    public final int variant;

    public final ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0: return root;
            default: return root;
        }
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0: return getRootLayout();
            default: return getRootLayout();
        }
    }

    public LogoutListBinding(ConstraintLayout root, View listView, TextView titleView, int variant) {
        this.variant = variant;
        this.root = root;
        this.listView = listView;
        this.titleView = titleView;
    }

    public static LogoutListBinding bindLogout(View view) {
      int id = R.id.btn_logout;
      // In this variant the listView field holds the btn_logout button, not a list.
      MaterialButton listView = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_logout);
      if (listView != null) {
        id = R.id.title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (titleView != null) {
          return new LogoutListBinding((ConstraintLayout) view, listView, titleView, 0);
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    public static LogoutListBinding bindList(View view) {
      int id = R.id.list;
      // This path reads the title from lyt_title, not from title as bindLogout does. A layout that
      // has list and only title therefore fails here, naming lyt_title.
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
      if (listView != null) {
        id = R.id.lyt_title;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.lyt_title);
        if (titleView != null) {
          return new LogoutListBinding((ConstraintLayout) view, listView, titleView, 1);
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
