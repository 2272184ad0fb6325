/*
 * Feeds edits from the place detail field back into the place view model. After every text change,
 * it builds a form from the current one with the edited text as its detail and stores it as the
 * new LiveData value. The before and during callbacks do nothing.
 */
package app.protector.request;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.model.ui.common.form.CarePlaceForm;
import com.zalrinex.garnevan.ui.protector.quest.request.CarePlaceFragment;

import androidx.lifecycle.MutableLiveData;

public final class CarePlaceDetailTextWatcher implements TextWatcher {

    public final CarePlaceFragment fragment;

    @Override
    public final void afterTextChanged(final Editable editable) {
        final int unusedIndex = CarePlaceFragment.PLACE_NONE;
        final MutableLiveData<CarePlaceForm> formHolder = this.fragment.getPlaceViewModel().formHolder;
        final Object current = formHolder.getValue();
        // Throws if the holder has no form, so the view model must hold a form before the field
        // can be edited.
        kotlin.jvm.internal.Intrinsics.checkNotNull(current);
        // setValue is LiveData's main-thread setter, which fits because text watcher callbacks run
        // on the UI thread; observers of formHolder see the new detail at once.
        formHolder.setValue(((CarePlaceForm) current).setDetail(editable));
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start,
                                        final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n,
                                    final int n2, final int n3) {
    }

    public CarePlaceDetailTextWatcher(CarePlaceFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
