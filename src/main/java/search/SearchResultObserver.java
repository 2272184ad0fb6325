/*
 * LiveData observer for the search result list. It hands each new list to the fragment's adapter
 * and toggles the empty view and the list background to match.
 */
package search;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.search.SearchItem;
import com.zalrinex.garnevan.ui.protector.search.SearchFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class SearchResultObserver<T> implements Observer<List<SearchItem>> {

    public final SearchFragment fragment;

    public SearchResultObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<SearchItem> items) {
        List<SearchItem> list = items;
        // A null list fails here on isEmpty before the adapter sees it.
        Logger.d("onSearch onObserve list " + list.isEmpty());
        ((SearchAdapter) this.fragment.adapter.getValue()).submitList(list);
        View search_empty = SearchFragment.getBinding(this.fragment).emptyLyt;
        Intrinsics.checkNotNullExpressionValue(search_empty, "");
        // 0 and 8 are View.VISIBLE and View.GONE: an empty list shows the empty layout, and a
        // non-empty one hides it.
        search_empty.setVisibility(list.isEmpty() ? 0 : 8);
        // Must run after the empty view's visibility is set, because the background's visibility
        // is read from it. For an empty list, emptyLyt becomes 0 and listBg becomes 8.
        View list_bg = SearchFragment.getBinding(this.fragment).listBg;
        Intrinsics.checkNotNullExpressionValue(list_bg, "binding.listBg");
        // The list background is shown only while the empty view is hidden
        list_bg.setVisibility(search_empty.getVisibility() == 0 ? 8 : 0);
    }
}
