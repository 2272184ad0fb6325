/*
 * Binds a ConstraintLayout holding a divider view and a logo ImageView, checked in that order; a
 * missing one makes bind throw, naming its id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;

import androidx.viewbinding.ViewBindings;

public final class LogoDividerBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final View divider;
    public final ImageView logoImage;

    @Override
    public final View getRoot() {
        return root;
    }

    public LogoDividerBinding(ConstraintLayout root, View divider, ImageView logoImage) {
        this.root = root;
        this.divider = divider;
        this.logoImage = logoImage;
    }

    public static LogoDividerBinding bind(View view) {
      int id = R.id.div;
      // div is taken as a plain View with no cast, so any view class is accepted there, while logo
      // must be an ImageView or the cast throws.
      View divider = ViewBindings.findChildViewById(view, R.id.div);
      if (divider != null) {
        id = R.id.logo;
        ImageView logoImage = (ImageView) ViewBindings.findChildViewById(view, R.id.logo);
        if (logoImage != null) {
          return new LogoDividerBinding((ConstraintLayout) view, divider, logoImage);
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
