/*
 * Shows caring items in a RecyclerView, one row per item. Each new row is checked for all its
 * required children before it is wrapped in a binding and a holder. Binding fills the kind button,
 * name, date and time and sets a click listener on the row. The list is swapped through the public
 * items field, and the caller must notify the adapter afterwards.
 */
package app.carer.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bell.ItemActionListener;
import app.bell.ViewInflater;
import app.binding.ItemCarerCaringBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.home.CaringItem;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CaringAdapter extends RecyclerView.Adapter<CaringAdapter.CaringViewHolder> {

    /**
     * Stored with a cast to the exact CaringItem type because the constructor accepts the wider
     * Function1 with a wildcard parameter.
     */
    @NonNull
    public final Function1<CaringItem, Unit> onItemClick;
    @NonNull
    public List<CaringItem> items = CollectionsKt.emptyList();

    public CaringAdapter(@NonNull Function1<? super CaringItem, Unit> onItemClick) {
        this.onItemClick = (Function1<CaringItem, Unit>) onItemClick;
    }

    @NonNull
    @Override
    public CaringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_carer_caring, parent, false);
        // Tracks the id of the first required child view that is missing
        int missingId = R.id.btn_arrow;
        // The four icon views are only checked for presence and are not kept in the binding. Each
        // passed check moves missingId on to the next view, so a failure at any depth leaves the
        // id of the view that was absent.
        if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_arrow) != null) {
            missingId = R.id.ic_date;
            if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_date) != null) {
                missingId = R.id.ic_name;
                if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_name) != null) {
                    missingId = R.id.ic_time;
                    if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_time) != null) {
                        missingId = R.id.txt_date;
                        TextView date = (TextView) ViewBindings.findChildViewById(view, R.id.txt_date);
                        if (date != null) {
                            missingId = R.id.txt_kind;
                            MaterialButton kind = (MaterialButton) ViewBindings.findChildViewById(view, R.id.txt_kind);
                            if (kind != null) {
                                missingId = R.id.txt_name;
                                TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
                                if (name != null) {
                                    missingId = R.id.txt_time;
                                    TextView time = (TextView) ViewBindings.findChildViewById(view, R.id.txt_time);
                                    if (time != null) {
                                        ItemCarerCaringBinding binding = new ItemCarerCaringBinding((ConstraintLayout) view, date, kind, name, time);
                                        return new CaringViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if txt_kind is absent,
        // missingId still holds R.id.txt_kind, and its resource name goes into the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(@NonNull CaringViewHolder holder, int position) {
        // getOrNull gives null for a position outside the current list, so such a position binds
        // nothing instead of throwing.
        CaringItem item = CollectionsKt.getOrNull(items, position);

        if (item != null) {
            ItemCarerCaringBinding binding = holder.binding;

            // A new listener is attached on every bind so it holds the item now bound, not one
            // from an earlier use of this recycled holder.
            binding.root.setOnClickListener(new ItemActionListener(this, item, 1));

            MaterialButton kind = binding.kind;
            // Only FIXED_TERM and PART_TIME set text and icon here; any other kind leaves the
            // button unchanged.
            switch (item.getKind()) {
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

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views without further lookups.
     */
    public final class CaringViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemCarerCaringBinding binding;

        public CaringViewHolder(@NonNull ItemCarerCaringBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
