/*
 * Shows the person section of the search detail screen for each new list. It hides the section's
 * root when the list is empty and submits the list to the adapter held by personAdapter.
 */
package app.search.detail;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailFragment;

import java.util.List;

import app.binding.FragmentSearchDetailBinding;

public final class PrimaryListObserver<T> implements Observer<T> {

    public final SearchDetailFragment fragment;

    @Override
    public final void onChanged(final T t) {
        final List list = (List) t;
        final FragmentSearchDetailBinding binding = SearchDetailFragment.requireBinding(fragment);
        // 8 is View.GONE and 0 is View.VISIBLE.
        binding.manLyt.getRoot().setVisibility(list.isEmpty() ? 8 : 0);
        final DetailAdapter detailAdapter = (DetailAdapter) fragment.personAdapter.getValue();
        // An empty list is still submitted, so rows from an earlier list are removed.
        detailAdapter.submitList(list);
    }

    public PrimaryListObserver(final SearchDetailFragment fragment) {
        this.fragment = fragment;
    }
}
