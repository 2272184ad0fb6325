/*
 * Inflates fragment_intro_1 and binds a login button plus an included panel. The panel's Guideline
 * and two ImageViews are wrapped in a ListLayoutBinding built with 1 as its last argument. The
 * lookup has two levels: first the outer ids, then the ids inside the include, and each level has
 * its own id tracker and its own exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class IntroFragmentBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final MaterialButton loginButton;
    public final ListLayoutBinding introPanel;

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Unlike the other inflate methods, this one never attaches the view; container is only handed
     * to the inflater.
     */
    public static IntroFragmentBinding inflate(LayoutInflater inflater, ViewGroup container) {
      View root = inflater.inflate(R.layout.fragment_intro_1, container, false);
      int id = R.id.btn_login;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_login);
      if (button != null) {
        id = R.id.in_intro;
        View included = ViewBindings.findChildViewById(root, R.id.in_intro);
        if (included != null) {
          // includedId tracks the child sought inside in_intro, separately from id. A missing
          // guideline, image1 or image2 is named using the included view's resources, while a
          // missing btn_login or in_intro falls through to the outer message.
          int includedId = R.id.guideline;
          Guideline guideline = (Guideline) ViewBindings.findChildViewById(included, R.id.guideline);
          if (guideline != null) {
            includedId = R.id.image1;
            ImageView image1 = (ImageView) ViewBindings.findChildViewById(included, R.id.image1);
            if (image1 != null) {
              includedId = R.id.image2;
              ImageView image2 = (ImageView) ViewBindings.findChildViewById(included, R.id.image2);
              if (image2 != null) {
                // Both the included view and the inflated root must be ConstraintLayouts for these
                // casts to succeed.
                ListLayoutBinding binding = new ListLayoutBinding((ConstraintLayout) included, guideline, image1, image2, 1);
                return new IntroFragmentBinding((ConstraintLayout) root, button, binding);
              }
            }
          }
          String includedResourceId = included.getResources().getResourceName(includedId);
          throw new NullPointerException("Missing required view with ID: ".concat(includedResourceId));
        }
      }
      String resourceId = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
    }

    public IntroFragmentBinding(ConstraintLayout root, MaterialButton button, ListLayoutBinding binding) {
        this.root = root;
        this.loginButton = button;
        this.introPanel = binding;
    }
}
