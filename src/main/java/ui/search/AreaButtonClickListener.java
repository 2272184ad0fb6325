/*
 * Handles a click on one district button in an area list. A tap on an unselected button clears the
 * selected flag of every item in the owning adapter's searchList, reports the tapped item through
 * the adapter's onAreaSelected callback, marks that item selected and redraws the list. The
 * button, adapter and item are captured when the row is bound, so each bind creates a new listener
 * for the current item.
 */
package ui.search;

import android.view.View;

import com.zalrinex.garnevan.model.ui.search.SearchAreaItem;
import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AreaButtonClickListener implements View.OnClickListener {
    public final MaterialButton button;
    public final SearchAreaAdapter adapter;
    public final SearchAreaItem item;

    public AreaButtonClickListener(MaterialButton materialButton, SearchAreaAdapter searchAreaAdapter, SearchAreaItem searchAreaItem) {
        this.button = materialButton;
        this.adapter = searchAreaAdapter;
        this.item = searchAreaItem;
    }

    @Override
    public final void onClick(View view) {
        MaterialButton materialButton = this.button;
        SearchAreaAdapter searchAreaAdapter = this.adapter;
        SearchAreaItem searchAreaItem = this.item;
        Intrinsics.checkNotNullParameter(materialButton, "$this_with");
        Intrinsics.checkNotNullParameter(searchAreaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(searchAreaItem, "$item");
        // A tap on the already selected button does nothing, so a selection cannot be cleared by
        // tapping it again.
        if (!materialButton.isSelected()) {
            List currentList = searchAreaAdapter.searchList;
            // searchList is assigned outside this class; a click that arrives before that throws
            // an uninitialized-property exception.
            if (currentList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchList");
                throw null;
            }
            Iterator it = currentList.iterator();
            while (it.hasNext()) {
                ((SearchAreaItem) it.next()).setSelect(false);
            }

            searchAreaAdapter.onAreaSelected.invoke(searchAreaItem);
            // Set after the callback, so the item ends up selected even if the callback cleared
            // the flags.
            searchAreaItem.setSelect(true);
            List updatedList = searchAreaAdapter.searchList;
            if (updatedList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchList");
                throw null;
            }
            // submitList does nothing when handed the list the adapter already holds, so
            // notifyDataSetChanged is what makes the buttons redraw with the new selected flags.
            searchAreaAdapter.submitList(updatedList);
            searchAreaAdapter.notifyDataSetChanged();
        }
    }

}
