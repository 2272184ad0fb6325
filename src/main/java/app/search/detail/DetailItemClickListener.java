/*
 * Handles a click on one selector button. If the button is already selected, nothing happens.
 * Otherwise every item in the adapter's detailList is unselected, itemClickListener is called with
 * the clicked item, and that item is then marked selected. The same list is resubmitted, and
 * notifyDataSetChanged rebinds all rows.
 */
package app.search.detail;

import android.view.View;

import com.zalrinex.garnevan.model.ui.search.detail.DetailHItem;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public final class DetailItemClickListener implements View.OnClickListener {

    public final MaterialButton button;
    public final DetailHAdapter adapter;
    public final DetailHItem item;

    @Override
    public final void onClick(final View view) {
        final MaterialButton button = this.button;
        final DetailHAdapter adapter = this.adapter;
        final DetailHItem item = this.item;
        if (!button.isSelected()) {
            for (final DetailHItem detailHItem : adapter.detailList) {
                detailHItem.setSelect(false);
            }
            // The callback runs after the clear and before the clicked item is marked, so during
            // the callback no item in detailList is selected.
            adapter.itemClickListener.invoke(item);
            item.setSelect(true);
            final List<DetailHItem> detailList = adapter.detailList;
            adapter.submitList(detailList);
            // submitList with the same list instance is ignored by ListAdapter, and the items were
            // changed in place. Only this call makes the rows rebind with their new selected
            // states.
            adapter.notifyDataSetChanged();
        }
    }

    public DetailItemClickListener(final MaterialButton button, final DetailHAdapter adapter, final DetailHItem item) {
        this.button = button;
        this.adapter = adapter;
        this.item = item;
    }
}
