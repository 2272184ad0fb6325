/*
 * Replaces the FAQ adapter's list on every change and shows the LinearLayout held in the faq
 * binding's banner field only while that list is empty.
 */
package app.carer.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.zalrinex.garnevan.ui.carer.home.HomeFragment;

import java.util.List;

import app.faq.FaqAdapter2;

public final class ListObserver<T> implements Observer<T> {

    @NonNull
    public final HomeFragment fragment;

    public ListObserver(@NonNull HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(T value) {
        List items = (List) value;
        FaqAdapter2 adapter = fragment.getFaqAdapter();
        adapter.items = items;
        // Assigning items does not notify the adapter, so without this call the RecyclerView keeps
        // drawing the previous list.
        adapter.notifyDataSetChanged();

        LinearLayout faqEmpty = (LinearLayout) fragment.getMBinding().faq.banner;

        faqEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
