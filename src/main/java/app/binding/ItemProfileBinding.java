/*
 * Binds a profile list item. bind requires a headline, the profile image, an included in_contact
 * layout, the certified button and the gender, kind and name text views under a ConstraintLayout
 * root. It wraps the included layout in its own CareCardBinding and throws a NullPointerException
 * that names the first missing id. Two constructors take the same views in a different parameter
 * order and record which one was used in type.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrinex.garnevan.R;
import com.google.android.material.button.MaterialButton;

public final class ItemProfileBinding implements ViewBinding {
  /**
   * Set to 0 by the first constructor and 1 by the second; getRoot's result does not depend on it.
   */
  public final int type;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Nested binding for the included in_contact layout, built by CareCardBinding.bindContact.
   */
  @NonNull
  public final CareCardBinding inContact;

  @NonNull
  public final MaterialButton certifiedButton;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtKind;

  @NonNull
  public final TextView txtName;

  /**
   * The constructor bind uses; it stores type 0.
   */
  public ItemProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgProfile,
      @NonNull CareCardBinding inContact, @NonNull MaterialButton certifiedButton,
      @NonNull TextView txtGender, @NonNull TextView txtKind, @NonNull TextView txtName) {
    this.type = 0;
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.inContact = inContact;
    this.certifiedButton = certifiedButton;
    this.txtGender = txtGender;
    this.txtKind = txtKind;
    this.txtName = txtName;
  }

  /**
   * Sets the same fields as the first constructor and differs only in taking certifiedButton
   * second; it stores type 1.
   */
  public ItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton certifiedButton, @NonNull ImageView imgProfile,
      @NonNull CareCardBinding inContact, @NonNull TextView txtGender, @NonNull TextView txtKind,
      @NonNull TextView txtName) {
    this.type = 1;
    this.rootView = rootView;
    this.certifiedButton = certifiedButton;
    this.imgProfile = imgProfile;
    this.inContact = inContact;
    this.txtGender = txtGender;
    this.txtKind = txtKind;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both constructor variants share the same root view.
    int type = this.type;
    // In every case of both switch levels the code returns rootView, so the result is the same for
    // type 0, 1 or any other value.
    switch (type) {
      case 0: {
        ConstraintLayout root;
        switch (type) {
          case 0:
            root = this.rootView;
            break;
          default:
            root = this.rootView;
            break;
        }
        return root;
      }
      default: {
        ConstraintLayout root;
        switch (type) {
          case 0:
            root = this.rootView;
            break;
          default:
            root = this.rootView;
            break;
        }
        return root;
      }
    }
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The headline must be a TextView present under the root, though it is not stored.
      id = R.id.headline;
      TextView headline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.in_contact;
      View inContact = ViewBindings.findChildViewById(rootView, id);
      if (inContact == null) {
        break missingId;
      }
      // Built only after in_contact is found; any exception from bindContact propagates before the
      // remaining ids are checked.
      CareCardBinding binding_inContact = CareCardBinding.bindContact(inContact);

      // The txt_certified id must hold a MaterialButton, which becomes the certifiedButton field.
      id = R.id.txt_certified;
      MaterialButton txtCertified = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (txtCertified == null) {
        break missingId;
      }

      id = R.id.txt_gender;
      TextView txtGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txt_kind;
      TextView txtKind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKind == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Calls the type-0 constructor, so instances made by bind always report type 0.
      return new ItemProfileBinding((ConstraintLayout) rootView, imgProfile, binding_inContact,
          txtCertified, txtGender, txtKind, txtName);
    }
    // Only reached through a break. For example, when txt_name is absent, the name ends in
    // id/txt_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
