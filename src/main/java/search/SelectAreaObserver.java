/*
 * LiveData observer that writes the chosen area name into the search screen's area label.
 */
package search;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.ui.protector.search.SearchFragment;

import app.binding.FragmentSearchBinding;

public final class SelectAreaObserver<T> implements Observer<String> {

    public final SearchFragment fragment;

    public SelectAreaObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String value) {
        String area = value;
        SearchFragment searchFragment = this.fragment;
        FragmentSearchBinding binding = SearchFragment.getBinding(searchFragment);
        // The name is passed as the argument of the format_select_area string resource, so the
        // label's wording comes from resources, not from this code.
        binding.areaText.setText(searchFragment.getString(R.string.format_select_area, area));
    }
}
