/*
 * Text watcher that copies the search field's current text into the view model's keyword after
 * each edit. It does not start a search; that is left to other triggers such as the editor action.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalrinex.garnevan.ui.protector.search.SearchFragment;

import java.util.Objects;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchFragment fragment;

    public SearchTextWatcher(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Null text is ignored, so the keyword keeps its last value.
        if (s != null) {
            String text = s.toString();
            if (text != null) {
                int defaultPosition = SearchFragment.DEFAULT_POSITION;
                SearchViewModel viewModel = this.fragment.getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.keyword = text;
            }
        }
    }

    /**
     * Only the final text matters, so the callbacks before and during the change do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
