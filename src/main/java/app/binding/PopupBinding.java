/*
 * Binds the six views of a two-button message layout and exposes them as final fields. bind walks
 * title, body1, body2, btn_negative, btn_positive and div_btn in that order inside nested checks.
 * It returns only when all six exist; otherwise it falls through to a single throw. id is updated
 * before each lookup, so the exception always reports the first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout_popup, the message dialog of ChoiceDialog: title, two bodies, two buttons and
 * the divider between them.
 */
public final class PopupBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView title;
    public final TextView body1;
    public final TextView body2;
    public final MaterialButton btnNegative;
    public final MaterialButton btnPositive;
    /**
     * Typed only as View, so the widget under div_btn may be of any kind.
     */
    public final View divBtn;

    @Override
    public final View getRoot() {
        return root;
    }

    public PopupBinding(ConstraintLayout root, TextView title, TextView body1, TextView body2, MaterialButton btnNegative, MaterialButton btnPositive, View divBtn) {
        this.root = root;
        this.title = title;
        this.body1 = body1;
        this.body2 = body2;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.divBtn = divBtn;
    }

    /**
     * Attaches by hand after inflating detached. The root must be a ConstraintLayout, or bind
     * fails with ClassCastException.
     */
    public static PopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.layout_popup, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static PopupBinding bind(View view) {
      int id = R.id.title;
      // The lookup passes the constant directly while id mirrors it. Both must change together
      // when a view is renamed, or the error message names the wrong id.
      TextView title = ViewBindings.findChildViewById(view, R.id.title);
      if (title != null) {
        id = R.id.body1;
        TextView body1 = ViewBindings.findChildViewById(view, R.id.body1);
        if (body1 != null) {
          id = R.id.body2;
          TextView body2 = ViewBindings.findChildViewById(view, R.id.body2);
          if (body2 != null) {
            id = R.id.btn_negative;
            MaterialButton btnNegative = ViewBindings.findChildViewById(view, R.id.btn_negative);
            if (btnNegative != null) {
              id = R.id.btn_positive;
              MaterialButton btnPositive = ViewBindings.findChildViewById(view, R.id.btn_positive);
              if (btnPositive != null) {
                id = R.id.div_btn;
                View divBtn = ViewBindings.findChildViewById(view, R.id.div_btn);
                if (divBtn != null) {
                  return new PopupBinding((ConstraintLayout) view, title, body1, body2, btnNegative, btnPositive, divBtn);
                }
              }
            }
          }
        }
      }
      // Reached only when some lookup returned null; id then holds that view's id. Example:
      // R.id.body2 when title and body1 exist but body2 does not.
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
