/*
 * Shows care history items in a RecyclerView. The ListAdapter diffs each submitted HistoryItem
 * list with HistoryItem's DIFF_CALLBACK. onCreateViewHolder creates the item_carer_history row
 * view and checks its child ids. onBindViewHolder copies one item's name, date, time, kind and
 * refund flag onto the holder's views. Every row uses the same holder class, and each row's click
 * listener is built from this adapter and the bound item.
 */
package app.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.bell.ViewInflater;
import app.binding.ItemCarerHistoryBinding;
import app.estimate.out.BlockUnblockClickListener;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.common.care.CareKind;
import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryItem;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HistoryAdapter extends ListAdapter<HistoryItem, RecyclerView.ViewHolder> {

    /**
     * Holds one row's binding; the binding's root becomes the holder's itemView.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ItemCarerHistoryBinding binding;

        public HistoryViewHolder(ItemCarerHistoryBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public final Function1<HistoryItem, Unit> onItemClick;

    public HistoryAdapter(Function1<? super HistoryItem, Unit> onItemClick) {
        // DIFF_CALLBACK decides which rows submitList treats as the same item or as changed.
        super(HistoryItem.Companion.getDIFF_CALLBACK());
        this.onItemClick = (Function1<HistoryItem, Unit>) onItemClick;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_carer_history, parent, false);
        int id;
        missingId: {
            // The arrow button and the three ic_* buttons must exist as MaterialButtons, though
            // the binding only receives the date, kind, name, refund and time views.
            id = R.id.btn_arrow;
            MaterialButton btnArrow = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnArrow == null) {
                break missingId;
            }

            id = R.id.ic_date;
            MaterialButton icDate = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (icDate == null) {
                break missingId;
            }

            id = R.id.ic_name;
            MaterialButton icName = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (icName == null) {
                break missingId;
            }

            id = R.id.ic_time;
            MaterialButton icTime = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (icTime == null) {
                break missingId;
            }

            id = R.id.txt_date;
            TextView txtDate = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txt_kind;
            MaterialButton txtKind = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (txtKind == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txt_refund;
            MaterialButton txtRefund = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (txtRefund == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = (TextView) ViewBindings.findChildViewById(view, id);
            if (txtTime == null) {
                break missingId;
            }

            // The cast requires the row view returned for item_carer_history to be a
            // ConstraintLayout.
            ItemCarerHistoryBinding binding = new ItemCarerHistoryBinding((ConstraintLayout) view, txtDate, txtKind,
                    txtName, txtRefund, txtTime);
            return new HistoryViewHolder(binding);
        }
        // Reached only through a break; id still names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        // A null item leaves the holder exactly as it was last bound.
        HistoryItem item = (HistoryItem) getItem(i);
        if (item != null) {
            ItemCarerHistoryBinding itemCarerHistoryBinding = holder.binding;
            HistoryAdapter historyAdapter = HistoryAdapter.this;
            View it = itemCarerHistoryBinding.root;
            // The root and the text views all take their selected state from isRefund, so any
            // state-dependent drawables or colors on them change together.
            it.setSelected(item.isRefund());
            // Each bind replaces the click listener, so a recycled row never keeps the previous
            // item's listener.
            it.setOnClickListener(new BlockUnblockClickListener(historyAdapter, item, 7));
            View txtRefund = itemCarerHistoryBinding.txtRefund;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(txtRefund, "");
            // 0 and 8 are View.VISIBLE and View.GONE: the refund marker shows only for refunded
            // items and takes no space otherwise.
            txtRefund.setVisibility(item.isRefund() ? 0 : 8);
            MaterialButton txtKind = itemCarerHistoryBinding.txtKind;
            txtKind.setSelected(item.isRefund());
            CareKind careKind = item.getCareKind();
            // Only FIXED_TERM and PART_TIME set the label and icon; any other kind leaves the
            // button's current text and icon in place.
            switch (careKind) {
                case FIXED_TERM:
                    txtKind.setText(R.string.fixed_term_1);
                    txtKind.setIconResource(R.drawable.ic_fixed_term);
                    break;
                case PART_TIME:
                    txtKind.setText(R.string.part_time);
                    txtKind.setIconResource(R.drawable.ic_part_time);
                    break;
                default:
                    break;
            }
            TextView txtName = itemCarerHistoryBinding.txtName;
            txtName.setSelected(item.isRefund());
            // Name, date and time are set straight from the item, with no formatting here.
            txtName.setText(item.getName());
            TextView txtDate = itemCarerHistoryBinding.txtDate;
            txtDate.setSelected(item.isRefund());
            txtDate.setText(item.getDate());
            TextView txtTime = itemCarerHistoryBinding.txtTime;
            txtTime.setSelected(item.isRefund());
            txtTime.setText(item.getTime());
        }
    }
}
