/*
 * Pushes every edit of the content field into the add/edit view model, so the form LiveData holds
 * the latest content the user typed.
 */
package app.selbetra.addedit;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.carer.selbetra.addedit.SelbeTraAddEditFragment;

public final class ContentTextWatcher implements TextWatcher {
    public final SelbeTraAddEditFragment fragment;


    /**
     * Only this callback acts: it takes the current form, copies it with the new content, and sets
     * the copy, which notifies any observers of form.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        SelbeTraAddEditFragment fragment = this.fragment;
        int zeroValue = SelbeTraAddEditFragment.ZERO_VALUE;
        SelbeTraAddEditViewModel viewModel = fragment.getViewModel();
        viewModel.form.setValue(viewModel.currentForm().setContent(editable));
    }

    public ContentTextWatcher(SelbeTraAddEditFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

}
