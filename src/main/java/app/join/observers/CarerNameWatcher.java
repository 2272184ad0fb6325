/*
 * Pushes each edit of the carer name field into the carer view model's form live data, so anything
 * observing that live data sees the updated form.
 */
package app.join.observers;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;

public final class CarerNameWatcher implements TextWatcher {
    public final IxteVexFragment fragment;

    public CarerNameWatcher(IxteVexFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only afterTextChanged acts, so one new form is published per edit once the text is final;
     * the other callbacks are empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        IxteVexFragment fragment = this.fragment;
        IxteVexViewModel viewModel = fragment.getCarerViewModel();
        // The form to publish is built from currentForm() with the edited name, and setValue must
        // run on the main thread.
        viewModel.formLiveData.setValue(viewModel.currentForm().setName(editable));
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
