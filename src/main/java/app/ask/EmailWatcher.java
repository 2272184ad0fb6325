/*
 * A TextWatcher that writes each finished edit into the view model. It copies the current AskForm
 * with the new email and posts it to formLiveData.
 */
package app.ask;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.model.ui.common.form.AskForm;
import com.zalrinex.garnevan.ui.my.ask.AskFragment;

public final class EmailWatcher implements TextWatcher {

    public final AskFragment fragment;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // empty
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // empty
    }

    @Override
    public final void afterTextChanged(Editable s) {
        AskViewModel viewModel = this.fragment.getViewModel();

        AskForm form = viewModel.getCurrentForm();
        // LiveData.setValue must run on the main thread, which is where TextWatcher callbacks
        // arrive.
        viewModel.formLiveData.setValue(form.setEmail(s));
    }

    public EmailWatcher(AskFragment fragment) {
        this.fragment = fragment;
    }
}
