/*
 * Binds one of two card layouts that share a shape, a MaterialCardView with an action button, a
 * label and a value text, and records which one it came from in variant. bindContact reads the
 * contact ids and stores variant 1; bindCost reads the care-cost ids and stores variant 0. Both
 * throw, naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class CareCardBinding implements ViewBinding {

    public final MaterialCardView card;
    public final MaterialButton actionButton;
    public final TextView labelText;
    public final TextView valueText;
    public final int variant;

    @Override
    public final View getRoot() {
        // Every case returns card, so variant has no effect on the root; it only records which
        // bind method built the binding.
        switch (variant) {
            case 0: return card;
            default: return card;
        }
    }

    public CareCardBinding(MaterialCardView card, MaterialButton actionButton, TextView labelText, TextView valueText, int variant) {
        this.variant = variant;
        this.card = card;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Checks btn_contact, lbl_contact and txt_contact in that order. The view passed in must
     * itself be a MaterialCardView, or the cast at construction throws ClassCastException.
     */
    public static CareCardBinding bindContact(View view) {
      int id = R.id.btn_contact;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_contact);
      if (actionButton != null) {
        id = R.id.lbl_contact;
        TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_contact);
        if (labelText != null) {
          id = R.id.txt_contact;
          TextView valueText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_contact);
          if (valueText != null) {
            return new CareCardBinding((MaterialCardView) view, actionButton, labelText, valueText, 1);
          }
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    /**
     * Same steps as bindContact, over btn_view, lbl_care_cost and txt_care_cost. For example, with
     * btn_view found but lbl_care_cost missing, id holds lbl_care_cost when the exception message
     * is built.
     */
    public static CareCardBinding bindCost(View view) {
      int id = R.id.btn_view;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_view);
      if (actionButton != null) {
        id = R.id.lbl_care_cost;
        TextView labelText = (TextView) ViewBindings.findChildViewById(view, R.id.lbl_care_cost);
        if (labelText != null) {
          id = R.id.txt_care_cost;
          TextView valueText = (TextView) ViewBindings.findChildViewById(view, R.id.txt_care_cost);
          if (valueText != null) {
            return new CareCardBinding((MaterialCardView) view, actionButton, labelText, valueText, 0);
          }
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
