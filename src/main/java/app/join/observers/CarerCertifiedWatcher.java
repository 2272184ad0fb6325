/*
 * Pushes each edit of the carer certificate field into the carer view model's form live data, so
 * anything observing that live data sees the updated form.
 */
package app.join.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

public final class CarerCertifiedWatcher implements TextWatcher {
    public final IxteVexFragment fragment;

    public CarerCertifiedWatcher(IxteVexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged acts, so each edit publishes one new form after the text is final; the
     * other two callbacks stay empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        IxteVexFragment fragment = this.fragment;
        IxteVexViewModel viewModel = fragment.getCarerViewModel();
        // currentForm() supplies the latest form, setCertified gives the form to publish with the
        // edited text, and setValue replaces the live data value, which must happen on the main
        // thread.
        viewModel.formLiveData.setValue(viewModel.currentForm().setCertified(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
