/*
 * Replaces the caring adapter's list on every change, refreshes it, and shows the empty-caring
 * layout only while the list is empty.
 */
package app.carer.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import java.util.List;

public final class SummaryObserver<T> implements Observer<T> {

    @NonNull
    public final HomeFragment fragment;

    public SummaryObserver(@NonNull HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        List items = (List) value;
        // CaringAdapter does not notify itself when items is assigned, so notifyDataSetChanged
        // must follow.
        CaringAdapter adapter = fragment.getCaringAdapter();
        adapter.items = items;
        adapter.notifyDataSetChanged();

        View caringContent = fragment.getMBinding().caring.emptyCaring.getRoot();

        caringContent.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
