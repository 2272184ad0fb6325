/*
 * Inflates or wraps a layout with a guideline and two images, and exposes them as plain View
 * fields plus an int variant. bind checks guideline, image1 and image2 in that order and, when all
 * exist, always records variant 1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;

/**
 * Binding for layout_list: a guideline and two images; the intro fragment includes it as in_intro
 * with variant 1.
 */
public final class ListLayoutBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View guideline;
    public final View panel;
    public final View listView;
    /**
     * Set from the constructor; bind only ever passes 1.
     */
    public final int variant;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * The constructor accepts any View for the three children, so only bind guarantees they are a
     * Guideline and two ImageViews.
     */
    public ListLayoutBinding(ConstraintLayout root, View guideline, View panel, View listView, int variant) {
        this.variant = variant;
        this.root = root;
        this.guideline = guideline;
        this.panel = panel;
        this.listView = listView;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static ListLayoutBinding bind(View view) {
      // id is moved forward before each lookup. If image2 is missing while the other two are
      // present, the error reports image2's resource name.
      int id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(view, R.id.guideline);
      if (guideline != null) {
        id = R.id.image1;
        ImageView image1 = ViewBindings.findChildViewById(view, R.id.image1);
        if (image1 != null) {
          id = R.id.image2;
          ImageView image2 = ViewBindings.findChildViewById(view, R.id.image2);
          if (image2 != null) {
            // image1 becomes panel and image2 becomes listView.
            return new ListLayoutBinding((ConstraintLayout) view, guideline, image1, image2, 1);
          }
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
