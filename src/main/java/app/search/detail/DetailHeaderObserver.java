/*
 * Reacts to a new list of DetailHItem for the search detail screen. It hides the selector area
 * when the list is empty. Otherwise it fills four content text views from the first item whose
 * isSelect is true. It then stores the same list as the selector adapter's detailList and submits
 * it. Because that field is assigned first, the click listeners work on the list now shown.
 */
package app.search.detail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.model.ui.search.detail.DetailHItem;
import com.zalrinex.garnevan.ui.protector.search.detail.SearchDetailFragment;

import java.util.Iterator;
import java.util.List;

import app.binding.FragmentSearchDetailBinding;

public final class DetailHeaderObserver<T> implements Observer<T> {

    public final SearchDetailFragment fragment;

    @Override
    public final void onChanged(final T t) {
        final List list = (List) t;
        final FragmentSearchDetailBinding binding = SearchDetailFragment.requireBinding(fragment);
        final View linkLineLayout = binding.nonSalaryLayout;
        // 8 is View.GONE and 0 is View.VISIBLE, so an empty list hides the whole area.
        linkLineLayout.setVisibility(list.isEmpty() ? 8 : 0);
        if (linkLineLayout.getVisibility() == 0) {
            // position of the selected item, or -1 when none is selected
            final Iterator iterator = list.iterator();
            // The scan stops at the first match. For flags [false, true, true] it ends with index
            // 1.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (((DetailHItem) iterator.next()).isSelect()) {
                    break;
                }
                else {
                    ++index;
                }
            }
            // If no item is selected, the four texts keep whatever they showed before.
            if (index != -1) {
                binding.content1Text.setText(((DetailHItem) list.get(index)).getContent1());
                binding.content11Text.setText(((DetailHItem) list.get(index)).getContent11());
                binding.content2Text.setText(((DetailHItem) list.get(index)).getContent2());
                binding.content21Text.setText(((DetailHItem) list.get(index)).getContent21());
            }
        }
        // This runs even for an empty list, so the adapter's rows are cleared too.
        final DetailHAdapter detailHAdapter = (DetailHAdapter) fragment.linkAdapter.getValue();
        detailHAdapter.detailList = list;
        detailHAdapter.submitList(list);
    }

    public DetailHeaderObserver(final SearchDetailFragment fragment) {
        this.fragment = fragment;
    }
}
