/*
 * Shows a list of CaringItem entries in a RecyclerView, one row per item. onCreateViewHolder
 * inflates the row layout and checks that its child views exist, then wraps the text and button
 * views in a CaringItemBinding held by CaringViewHolder. onBindViewHolder fills that binding from
 * the item at the given position and attaches a click listener built from this adapter and the
 * item. The list lives in the public items field, which the adapter reads but never updates
 * itself.
 */
package app.protector.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bell.ItemActionListener;
import app.bell.ViewInflater;
import app.binding.CaringItemBinding;

import kotlin.collections.CollectionsKt;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.care.CareKind;
import com.zalrinex.garnevan.model.ui.common.home.CaringItem;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class CaringAdapter extends RecyclerView.Adapter<CaringAdapter.CaringViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before data arrives. Nothing here calls notify after
     * a reassignment, so the code that assigns this field must notify the adapter.
     */
    public List<CaringItem> items;
    public final Function1<CaringItem, Unit> onItemClick;

    public CaringAdapter(@NonNull final Function1<? super CaringItem, Unit> onItemClick) {
        this.items = CollectionsKt.emptyList();
        // The cast narrows a handler that accepts any CaringItem supertype to the stored field
        // type.
        this.onItemClick = (Function1<CaringItem, Unit>) onItemClick;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(@NonNull final CaringViewHolder holder, final int position) {
        // getOrNull makes a position outside the list bind nothing instead of throwing; for
        // example, position 3 of a 3-item list leaves the row untouched.
        final CaringItem item = CollectionsKt.getOrNull(this.items, position);
        if (item != null) {
            final CaringItemBinding binding = holder.binding;
            binding.root.setOnClickListener(new ItemActionListener(this, item, 14));
            final MaterialButton kind = binding.kind;
            final CareKind kindEnum = item.getKind();
            // Only the two kinds listed set the button; for any other kind the recycled button
            // keeps the text and icon it had before.
            switch (kindEnum){
                case FIXED_TERM:
                    kind.setText(R.string.fixed_term_1);
                    kind.setIconResource(R.drawable.ic_fixed_term);
                    break;
                case PART_TIME:
                    kind.setText(R.string.part_time);
                    kind.setIconResource(R.drawable.ic_part_time);
                    break;
            }
            binding.name.setText(item.getName());
            binding.date.setText(item.getDate());
            binding.time.setText(item.getTime());
        }
    }

    @NonNull
    @Override
    public final CaringViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_protector_caring, parent, false);
        // Every required child is looked up in turn; the first missing one is reported below.
        int missingId = R.id.btn_arrow;
        // missingId is set just before each lookup, so a failed lookup leaves it naming that view.
        // For example, if ic_name is absent, the chain stops with missingId at ic_name and that
        // resource name is reported. The four icon views are only checked for presence and are not
        // kept in the binding.
        if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_arrow) != null) {
            missingId = R.id.ic_date;
            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_date) != null) {
                missingId = R.id.ic_name;
                if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_name) != null) {
                    missingId = R.id.ic_time;
                    if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_time) != null) {
                        missingId = R.id.txt_date;
                        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_date);
                        if (dateView != null) {
                            missingId = R.id.txt_kind;
                            MaterialButton kindButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.txt_kind);
                            if (kindButton != null) {
                                missingId = R.id.txt_name;
                                TextView nameView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
                                if (nameView != null) {
                                    missingId = R.id.txt_time;
                                    TextView timeView = (TextView) ViewBindings.findChildViewById(view, R.id.txt_time);
                                    if (timeView != null) {
                                        CaringItemBinding binding = new CaringItemBinding((ConstraintLayout) view, dateView, kindButton, nameView, timeView);
                                        return new CaringViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // A layout that lacks any required child fails here, when the holder is created, rather
        // than later in onBindViewHolder.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class CaringViewHolder extends RecyclerView.ViewHolder {
        public final CaringItemBinding binding;
        /**
         * onCreateViewHolder ignores viewType, so every row uses this single type.
         */
        public static final int VIEW_TYPE;
        static {
            VIEW_TYPE = 0;
        }
        public CaringViewHolder(@NonNull final CaringItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
