/*
 * Binds a bar layout of a ConstraintLayout root, two MaterialButtons and a title TextView, found
 * by id under a given view. bind looks up each child in turn and either returns a binding holding
 * all three or throws, naming the first id it did not find. ActionContainerBinding and
 * ContainerBinding call bind on their appbar child, so this binding also ends up nested inside
 * theirs.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ActionBarBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton actionButton;
    public final MaterialButton backButton;
    public final TextView titleView;

    @Override
    public final View getRoot() {
        return root;
    }

    public ActionBarBinding(ConstraintLayout root, MaterialButton actionButton, MaterialButton backButton, TextView titleView) {
        this.root = root;
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.titleView = titleView;
    }

    /**
     * Looks up btn_action, btn_back and title in that order, and sets id before each lookup so
     * that id holds the one that failed. For example, if both buttons are found but title is not,
     * the message names the title resource. The view passed in must itself be a ConstraintLayout,
     * or the final cast throws ClassCastException.
     */
    public static ActionBarBinding bind(View view) {
      int id = R.id.btn_action;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_action);
      if (actionButton != null) {
        id = R.id.btn_back;
        MaterialButton backButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_back);
        if (backButton != null) {
          id = R.id.title;
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
          if (titleView != null) {
            return new ActionBarBinding((ConstraintLayout) view, actionButton, backButton, titleView);
          }
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
