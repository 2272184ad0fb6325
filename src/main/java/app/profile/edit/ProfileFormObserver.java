/*
 * Redraws the profile form whenever the form LiveData emits. Each emitted form is bound to the
 * form section of the fragment's binding, together with the list adapter, the area adapter and the
 * form's certified flag. The screen's action button is enabled only while the form reports itself
 * valid.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.zalrinex.garnevan.model.ui.common.form.IxteVexForm;
import com.zalrinex.garnevan.ui.my.profile.carer.ProfileEditFragment;

import app.areasearch.ActionDialogHolder;
import bindings.CarerProfileEditBinding;
import app.binding.ProfileFormBinding;
import app.ui.form.ViewBindingsKt;

public final class ProfileFormObserver<T> implements Observer<IxteVexForm> {

    public final ProfileEditFragment fragment;

    public ProfileFormObserver(ProfileEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(IxteVexForm ixteVexForm) {
        IxteVexForm it = ixteVexForm;

        int i = ProfileEditFragment.ZERO;
        ViewBinding viewBinding = this.fragment.getMBinding();
        // The fragment's binding is cast to the profile edit binding type, so this observer only
        // works with that layout.
        CarerProfileEditBinding profileEditBinding = (CarerProfileEditBinding) viewBinding;
        ProfileEditFragment fragment = this.fragment;
        ProfileFormBinding profileFormBinding = profileEditBinding.form;

        // The cast fails with ClassCastException if the list adapter is not an ActionDialogHolder.
        ActionDialogHolder holder = (ActionDialogHolder)((ProfileEditFragment)fragment).getListAdapter();

        ViewBindingsKt.bindIxteVexForm(profileFormBinding, it, holder, fragment.getAreaAdapter(), it.isCertified());
        // Because validity is re-checked on every emission, the button also turns off again when a
        // later edit makes the form invalid.
        profileEditBinding.actionButton.setEnabled(it.isValid());
    }
}
