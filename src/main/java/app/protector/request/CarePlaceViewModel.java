/*
 * Holds the place form for the place screen in a LiveData seeded with the constructor's form;
 * formLive is that same instance, typed without a generic parameter.
 */
package app.protector.request;

import com.zalrinex.garnevan.model.ui.common.form.CarePlaceForm;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

public final class CarePlaceViewModel extends BaseViewModel {
    public final MutableLiveData<CarePlaceForm> formHolder;
    public final MutableLiveData                formLive;

    public CarePlaceViewModel(final CarePlaceForm careLocateForm) {
        super();
        this.formHolder = new MutableLiveData<>(careLocateForm);

        this.formLive = this.formHolder;
    }
}
