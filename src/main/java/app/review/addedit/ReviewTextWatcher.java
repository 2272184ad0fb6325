/*
 * Feeds each edit of a text field back into the view model: after every change, formState is set
 * to the current form with its content replaced by the new text. The before-change and on-change
 * callbacks do nothing.
 */
package app.review.addedit;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditFragment;

public final class ReviewTextWatcher implements TextWatcher {
    public final ReviewAddEditFragment fragment;

    public ReviewTextWatcher(ReviewAddEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        ReviewAddEditViewModel viewModel = fragment.getViewModel();
        viewModel.formState.setValue(viewModel.getForm().setContent(s));
    }
}
