/*
 * Copies each emitted ReviewForm into the fragment's view binding: the rating bar, the error
 * label, the content field and the complete button. The binding is fetched on every change, so the
 * observer must only fire while the fragment holds one.
 */
package app.review.addedit;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.binding.ErrorStateBinding;
import app.binding.ReviewAddEditBinding;
import app.script.ViewUtils;
import com.zalrinex.garnevan.model.ui.common.form.ReviewForm;
import com.zalrinex.garnevan.ui.protector.review.addedit.ReviewAddEditFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.willy.ratingbar.BaseRatingBar;

public final class ReviewFormObserver implements Observer<ReviewForm> {
    public final ReviewAddEditFragment fragment;

    public ReviewFormObserver(ReviewAddEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ReviewForm form) {
        // requireNonNull throws NullPointerException if the binding has already been cleared.
        ReviewAddEditBinding binding = (ReviewAddEditBinding) Objects.requireNonNull(fragment.getMBinding());
        BaseRatingBar ratingBar = binding.barRating;
        // The bar's rating is truncated before comparing: a bar at 3.5 with score 3 is left alone,
        // while score 4 sets it to 4.
        if (((int) ratingBar.getRating()) != form.getScore()) {
            ratingBar.setRating(form.getScore());
        }
        ErrorStateBinding errorState = binding.errorState;
        ViewUtils.setTextOrHide(errorState, form.getContentErr());

        TextInputEditText contentInput = binding.editContent;
        ViewUtils.setSelectedState(contentInput, form.getContentErr());
        ViewUtils.setTextIfChanged(contentInput, form.getContent());

        // The complete button is enabled only while form.isValid() is true.
        binding.btnComplete.setEnabled(form.isValid());
    }
}
