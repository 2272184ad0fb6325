/*
 * Pushes each edit of the authentication number field into the phone auth view model's form live
 * data, so observers see the updated form.
 */
package app.join.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.sign.join.PhoneAuthFragment;

public final class PhoneAuthNumberWatcher implements TextWatcher {
    public final PhoneAuthFragment fragment;

    public PhoneAuthNumberWatcher(PhoneAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PhoneAuthFragment fragment = this.fragment;
        PhoneAuthViewModel viewModel = fragment.getPhoneAuthViewModel();
        // The form to publish is built from currentForm() with the edited number; only
        // afterTextChanged acts, and setValue must run on the main thread.
        viewModel.getForm().setValue(viewModel.currentForm().setAuthNo(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
