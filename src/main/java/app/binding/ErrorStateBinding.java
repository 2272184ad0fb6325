/*
 * Binds an error layout made of an img_err button view and a txt_err text under a
 * ConstraintLayout. bind finds both, stores variant 1, and throws naming whichever id was missing
 * first. getRoot goes through getRootLayout, which returns root for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ErrorStateBinding implements ViewBinding {

    public final ConstraintLayout root;
    /**
     * Declared as View, so code reading errorButton must cast it to get MaterialButton methods,
     * although bind stores a MaterialButton here.
     */
    public final View errorButton;
    public final TextView errorText;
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

    public ErrorStateBinding(ConstraintLayout root, View errorButton, TextView errorText, int variant) {
        this.variant = variant;
        this.root = root;
        this.errorButton = errorButton;
        this.errorText = errorText;
    }

    public static ErrorStateBinding bind(View view) {
      int id = R.id.img_err;
      // img_err must be a MaterialButton. A view of another class under that id makes this cast
      // throw ClassCastException instead of the missing-view NullPointerException.
      MaterialButton errorButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.img_err);
      if (errorButton != null) {
        id = R.id.txt_err;
        TextView errorText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_err);
        if (errorText != null) {
          return new ErrorStateBinding((ConstraintLayout) view, errorButton, errorText, 1);
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
