/*
 * Renders SelbeTraItem entries as rows that show a formatted date, and attaches a click listener
 * to each row. As a ListAdapter it keeps the list itself and uses the item type's DIFF_CALLBACK to
 * work out which rows changed when a new list is submitted. onCreateViewHolder inflates each row
 * and checks its required views. onBindViewHolder fills in the date text and attaches a click
 * listener tied to the item being bound.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import app.binding.TextLayoutBinding;

import app.bell.ItemActionListener;

import app.bell.ViewInflater;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

public final class SelbeTraAdapter extends ListAdapter<SelbeTraItem, SelbeTraAdapter.SelbeTraViewHolder> {
    public final Function1<SelbeTraItem, Unit> onItemClick;

    public SelbeTraAdapter(Function1<? super SelbeTraItem, ?> onItemClick) {
        // The diff callback comes from the item type, so the rules for matching rows across lists
        // are defined there.
        super(SelbeTraItem.Companion.getDIFF_CALLBACK());
        this.onItemClick = (Function1<SelbeTraItem, Unit>) onItemClick;
    }

    @Override
    public SelbeTraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_care_note, parent, false);
        // Tracks which required child view is being looked up, for the error message.
        int missingId = R.id.button;
        // The button is only checked for presence; the binding keeps just the root and the date
        // view.
        if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.button) != null) {
            missingId = R.id.txt_date;
            TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_date);
            if (dateView != null) {
                TextLayoutBinding binding = new TextLayoutBinding((ConstraintLayout) view, dateView);
                return new SelbeTraViewHolder(binding);
            }
        }
        // missingId names the first required view not found, checking button before txt_date.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(SelbeTraViewHolder holder, int position) {
        SelbeTraItem selbeTra = getItem(position);
        // A null item skips binding entirely, which leaves the recycled view's earlier text and
        // listener in place.
        if (selbeTra != null) {
            TextLayoutBinding it = holder.binding;
            // The listener captures the item object itself, not its position.
            it.root.setOnClickListener(new ItemActionListener(this, selbeTra, 4));
            TextView textView = it.label;
            // Year, month and day are passed as format arguments in that order; the format_date
            // resource decides how they appear.
            textView.setText(textView.getContext().getString(R.string.format_date, Integer.valueOf(selbeTra.getYear()), Integer.valueOf(selbeTra.getMonth()), Integer.valueOf(selbeTra.getDay())));
        }
    }

    public final class SelbeTraViewHolder extends RecyclerView.ViewHolder {
        public final TextLayoutBinding binding;
        public static final int VIEW_TYPE = 0;

        public SelbeTraViewHolder(TextLayoutBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
