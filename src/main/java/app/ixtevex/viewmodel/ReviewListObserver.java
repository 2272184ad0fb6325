/*
 * Hands each emitted list of ReviewItem to the fragment's adapter, whose submitList diffs it
 * against the rows shown.
 */
package app.ixtevex.viewmodel;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.ui.protector.review.profile.IxteVexFragment;

import java.util.List;

public final class ReviewListObserver<T> implements Observer<T> {
    public final IxteVexFragment fragment;

    public ReviewListObserver(IxteVexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T t) {
        // Unchecked cast: a wrong element type would only fail when an element is read.
        List<ReviewItem> items = (List<ReviewItem>) t;
        fragment.getAdapter().submitList(items);
    }
}
