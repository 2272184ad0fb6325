/*
 * Binds a consent layout with privacy and terms buttons plus a check button for each, under a
 * ConstraintLayout. bind requires ten child ids in a fixed order but keeps only four. The two
 * LinearLayout containers, two prefix texts and two body texts must exist but are dropped once
 * found. A failure at any step throws, naming that step's id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class PolicyConsentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton privacyButton;
    public final MaterialButton termsButton;
    public final MaterialButton privacyCheck;
    public final MaterialButton termsCheck;

    @Override
    public final View getRoot() {
        return root;
    }

    public PolicyConsentBinding(ConstraintLayout root, MaterialButton privacyButton, MaterialButton termsButton, MaterialButton privacyCheck, MaterialButton termsCheck) {
        this.root = root;
        this.privacyButton = privacyButton;
        this.termsButton = termsButton;
        this.privacyCheck = privacyCheck;
        this.termsCheck = termsCheck;
    }

    public static PolicyConsentBinding bind(View view) {
      // The order is btn_pp, btn_tos, chk_pp, chk_tos, container_pp, container_tos, prefix_pp,
      // prefix_tos, txt_pp, txt_tos. id is reassigned before each lookup, so if the first eight
      // are found and txt_pp is absent, the message names txt_pp.
      int id = R.id.btn_pp;
      MaterialButton privacyButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_pp);
      if (privacyButton != null) {
        id = R.id.btn_tos;
        MaterialButton termsButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_tos);
        if (termsButton != null) {
          id = R.id.chk_pp;
          // chk_pp and chk_tos are cast to MaterialButton like the two buttons, so each must be a
          // MaterialButton or a subclass. Another class under either id throws ClassCastException.
          MaterialButton privacyCheck = (MaterialButton) ViewBindings.findChildViewById(view, R.id.chk_pp);
          if (privacyCheck != null) {
            id = R.id.chk_tos;
            MaterialButton termsCheck = (MaterialButton) ViewBindings.findChildViewById(view, R.id.chk_tos);
            if (termsCheck != null) {
              id = R.id.container_pp;
              // From here on the lookups only confirm presence. None of these six views reaches
              // the constructor, so exposing one would mean adding a field and passing the view
              // through at the return.
              LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_pp);
              if (container != null) {
                id = R.id.container_tos;
                LinearLayout container2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_tos);
                if (container2 != null) {
                  id = R.id.prefix_pp;
                  TextView prefixPp = (TextView) ViewBindings.findChildViewById(view, R.id.prefix_pp);
                  if (prefixPp != null) {
                    id = R.id.prefix_tos;
                    TextView prefixTos = (TextView) ViewBindings.findChildViewById(view, R.id.prefix_tos);
                    if (prefixTos != null) {
                      id = R.id.txt_pp;
                      TextView textPp = (TextView) ViewBindings.findChildViewById(view, R.id.txt_pp);
                      if (textPp != null) {
                        id = R.id.txt_tos;
                        TextView textTos = (TextView) ViewBindings.findChildViewById(view, R.id.txt_tos);
                        if (textTos != null) {
                          return new PolicyConsentBinding((ConstraintLayout) view, privacyButton, termsButton, privacyCheck, termsCheck);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      String resourceId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }
}
