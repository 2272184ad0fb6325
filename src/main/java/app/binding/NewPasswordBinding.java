/*
 * Binds a new-password form with two entry fields and their error-state includes. bind looks up
 * the two TextInputEditText fields, the two included error layouts, their TextInputLayout wrappers
 * and two labels. It wraps each included layout in an ErrorStateBinding and keeps only the edit
 * fields and the error bindings. A missing id stops bind with a NullPointerException that names
 * it.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalrinex.garnevan.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NewPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editNewPw;

  @NonNull
  public final TextInputEditText editNewPwConfirm;

  /**
   * Nested bindings for err_new_pw and err_new_pw_confirm, each made by ErrorStateBinding.bind on
   * the included root.
   */
  @NonNull
  public final ErrorStateBinding errNewPw;

  @NonNull
  public final ErrorStateBinding errNewPwConfirm;

  /**
   * Stores the root, the two fields and the two nested bindings without any checks.
   */
  public NewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editNewPw, @NonNull TextInputEditText editNewPwConfirm,
      @NonNull ErrorStateBinding errNewPw, @NonNull ErrorStateBinding errNewPwConfirm) {
    this.rootView = rootView;
    this.editNewPw = editNewPw;
    this.editNewPwConfirm = editNewPwConfirm;
    this.errNewPw = errNewPw;
    this.errNewPwConfirm = errNewPwConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The first missing id wins. For example, a layout without edit_new_pw_confirm fails there,
    // before either error include is examined.
    missingId: {
      id = R.id.edit_new_pw;
      TextInputEditText editNewPw = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editNewPw == null) {
        break missingId;
      }

      id = R.id.edit_new_pw_confirm;
      TextInputEditText editNewPwConfirm = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editNewPwConfirm == null) {
        break missingId;
      }

      id = R.id.err_new_pw;
      View errNewPw = ViewBindings.findChildViewById(rootView, id);
      if (errNewPw == null) {
        break missingId;
      }
      // The nested binding is made right after its root is found, so an exception from
      // ErrorStateBinding.bind surfaces before input_new_pw is looked up.
      ErrorStateBinding binding_errNewPw = ErrorStateBinding.bind(errNewPw);

      id = R.id.err_new_pw_confirm;
      View errNewPwConfirm = ViewBindings.findChildViewById(rootView, id);
      if (errNewPwConfirm == null) {
        break missingId;
      }
      ErrorStateBinding binding_errNewPwConfirm = ErrorStateBinding.bind(errNewPwConfirm);

      // The input layouts and labels must exist with these classes for bind to succeed, though the
      // binding does not keep them.
      id = R.id.input_new_pw;
      TextInputLayout inputNewPw = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputNewPw == null) {
        break missingId;
      }

      id = R.id.input_new_pw_confirm;
      TextInputLayout inputNewPwConfirm = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputNewPwConfirm == null) {
        break missingId;
      }

      id = R.id.lbl_new_pw;
      TextView lblNewPw = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblNewPw == null) {
        break missingId;
      }

      id = R.id.lbl_new_pw_confirm;
      TextView lblNewPwConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblNewPwConfirm == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new NewPasswordBinding((ConstraintLayout) rootView, editNewPw, editNewPwConfirm,
          binding_errNewPw, binding_errNewPwConfirm);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
