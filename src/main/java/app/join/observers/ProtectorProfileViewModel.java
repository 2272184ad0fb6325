/*
 * Holds the protector profile form in live data, starting from a fresh ProtectorProfileForm so
 * observers get a value at once.
 */
package app.join.observers;

import androidx.lifecycle.MutableLiveData;

import com.zalrinex.garnevan.model.ui.common.form.ProtectorProfileForm;

import app.base.BaseViewModel;

public final class ProtectorProfileViewModel extends BaseViewModel {
    public final MutableLiveData<ProtectorProfileForm> form = new MutableLiveData<>(new ProtectorProfileForm());
    /**
     * formData refers to the same object as form, so a value set through either reaches the same
     * observers.
     */
    public final MutableLiveData formData = form;
}
