/*
 * Text watcher on the sign-out content field. After each edit it copies the current SignOutForm
 * with the new text through setContent and writes the copy back to the view model's form LiveData,
 * where SignOutFormObserver receives it.
 */
package app.signout;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.garnevan.model.ui.common.form.SignOutForm;
import com.zalrinex.garnevan.ui.my.signout.SignOutFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignOutContentWatcher implements TextWatcher {
    
    /**
     * Only the text after the edit is needed, so the before and during hooks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    public final SignOutFragment fragment;

    public SignOutContentWatcher(SignOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
            SignOutFragment fragment = this.fragment;
            int i = SignOutFragment.ownerTag;
            SignOutViewModel viewModel = fragment.getViewModel();
            MutableLiveData<SignOutForm> mutableLiveData = viewModel.signOutForm;
            SignOutForm signOutForm = mutableLiveData.getValue();

            // The form LiveData must already hold a value when the user types; an empty one fails
            // this check.
            Intrinsics.checkNotNull(signOutForm);
            mutableLiveData.setValue(signOutForm.setContent(editable));
    }
}
