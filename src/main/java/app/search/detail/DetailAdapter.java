/*
 * Shows a list of DetailItem values as rows in a RecyclerView, one button label per item. The
 * ListAdapter base takes DetailItem's diff callback, so submitList updates only the rows that
 * changed. onCreateViewHolder inflates item_detail and checks that its detail_txt button exists.
 * It wraps both in a binding held by DetailViewHolder, and onBindViewHolder writes the item name
 * onto that button.
 */
package app.search.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.search.detail.DetailItem;
import com.google.android.material.button.MaterialButton;

import app.binding.ItemDetailBinding;

public final class DetailAdapter extends ListAdapter {

    public DetailAdapter() {
        super(DetailItem.Companion.getDIFF_CALLBACK());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_detail, viewGroup, false);
        final MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.detail_txt);
        // A layout without detail_txt fails here with the resource name in the message, rather
        // than later at bind time.
        if (button == null) {
            final String resourceName = view.getResources().getResourceName(R.id.detail_txt);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new DetailViewHolder(new ItemDetailBinding((ConstraintLayout) view, button));
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        final DetailViewHolder detailViewHolder = (DetailViewHolder) holder;
        final DetailItem detailItem = (DetailItem) this.getItem(n);
        // A null item skips binding, so a recycled holder keeps the text it showed before.
        if (detailItem != null) {
            detailViewHolder.binding.button.setText((CharSequence)detailItem.getItemName());
        }
    }

    public final class DetailViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds the looked-up button so that binding does not search the view tree again.
         */
        public final ItemDetailBinding binding;

        public DetailViewHolder(final ItemDetailBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
