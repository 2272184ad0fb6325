/*
 * Shows outgoing estimate items in a RecyclerView list. Rows are inflated and checked in
 * onCreateViewHolder, then filled in onBindViewHolder. Each row's root click is routed through
 * BlockUnblockClickListener type 0 back to the onItemClick callback. ListAdapter holds the current
 * list and uses EstOutItem's diff callback to decide which rows change when a new list is
 * submitted.
 */
package app.estimate.out;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.bell.ViewInflater;
import app.binding.ItemCarerEstOutBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutItem;
import com.zalrinex.garnevan.model.ui.common.care.CareClazz;
import com.zalrinex.garnevan.model.ui.common.care.CareKind;
import com.google.android.material.button.MaterialButton;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EstOutAdapter extends ListAdapter<EstOutItem, RecyclerView.ViewHolder> {
    /**
     * Called with the tapped item; supplied by whoever creates the adapter.
     */
    public final Function1<EstOutItem, Unit> onItemClick;

    public EstOutAdapter(Function1<? super EstOutItem, Unit> function1) {
        // The diff callback lets submitList update only the rows that changed instead of rebinding
        // every row.
        super(EstOutItem.Companion.getDIFF_CALLBACK());
        this.onItemClick = (Function1<EstOutItem, Unit>) function1;
    }

    /**
     * Holds the row binding, so binding a position needs no view lookups.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemCarerEstOutBinding binding;

        public ViewHolder(ItemCarerEstOutBinding itemCarerEstOutBinding) {
            super(itemCarerEstOutBinding.root);
            this.binding = itemCarerEstOutBinding;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int kind;
        ViewHolder viewHolder2 = (ViewHolder) holder;
        // A null item leaves the row exactly as it was last bound, with no new listener or text.
        EstOutItem estOutItem = (EstOutItem) getItem(position);
        if (estOutItem != null) {
            ItemCarerEstOutBinding itemCarerEstOutBinding = viewHolder2.binding;
            // The listener is set anew on every bind, so a recycled row reports its current item,
            // not the one it showed before.
            itemCarerEstOutBinding.root.setOnClickListener(new BlockUnblockClickListener(this, estOutItem, 0));
            TextView textView = itemCarerEstOutBinding.txtClazz;
            CareClazz clazz = estOutItem.getClazz();
            // SIMPLE and EXPERT map to string resources. Any other constant throws
            // NoWhenBranchMatchedException, so a new CareClazz needs a case here.
            switch (clazz) {
                case SIMPLE:
                    kind = com.zalrinex.garnevan.R.string.simple_care;
                    break;
                case EXPERT:
                    kind = com.zalrinex.garnevan.R.string.expert_care;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView.setText(kind);
            TextView textView2 = itemCarerEstOutBinding.txtKind;
            CareKind kind2 = estOutItem.getKind();
            // Same mapping for the care kind, reusing the kind variable for the string id.
            switch (kind2) {
                case FIXED_TERM:
                    kind = com.zalrinex.garnevan.R.string.fixed_term_1;
                    break;
                case PART_TIME:
                    kind = com.zalrinex.garnevan.R.string.part_time;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            textView2.setText(kind);
            // Date, time and address are shown exactly as the item gives them, with no formatting
            // here.
            itemCarerEstOutBinding.txtDate.setText(estOutItem.getDate());
            itemCarerEstOutBinding.txtTime.setText(estOutItem.getTime());
            itemCarerEstOutBinding.txtAddr.setText(estOutItem.getAddr());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View viewInflateView = ViewInflater.inflateView(viewGroup, "parent", "from(context)", R.layout.item_carer_est_out, viewGroup, false);
        // Tracks the view being checked so a missing one can be named in the error.
        int i3 = com.zalrinex.garnevan.R.id.ic_addr;
        // The three icons and the protector image are checked for presence only and are not handed
        // to the binding. Each check nests the next, so the first missing view ends the chain.
        if (((MaterialButton) ViewBindings.findChildViewById(viewInflateView, com.zalrinex.garnevan.R.id.ic_addr)) != null) {
            i3 = com.zalrinex.garnevan.R.id.ic_date;
            if (((MaterialButton) ViewBindings.findChildViewById(viewInflateView, com.zalrinex.garnevan.R.id.ic_date)) != null) {
                i3 = com.zalrinex.garnevan.R.id.ic_time;
                if (((MaterialButton) ViewBindings.findChildViewById(viewInflateView, com.zalrinex.garnevan.R.id.ic_time)) != null) {
                    i3 = com.zalrinex.garnevan.R.id.img_protector;
                    if (((ImageView) ViewBindings.findChildViewById(viewInflateView, com.zalrinex.garnevan.R.id.img_protector)) != null) {
                        i3 = com.zalrinex.garnevan.R.id.txt_addr;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflateView, com.zalrinex.garnevan.R.id.txt_addr);
                        if (textView != null) {
                            i3 = com.zalrinex.garnevan.R.id.txt_clazz;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflateView, com.zalrinex.garnevan.R.id.txt_clazz);
                            if (materialButton != null) {
                                i3 = com.zalrinex.garnevan.R.id.txt_date;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflateView, com.zalrinex.garnevan.R.id.txt_date);
                                if (textView2 != null) {
                                    i3 = com.zalrinex.garnevan.R.id.txt_kind;
                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflateView, com.zalrinex.garnevan.R.id.txt_kind);
                                    if (materialButton2 != null) {
                                        i3 = com.zalrinex.garnevan.R.id.txt_time;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflateView, com.zalrinex.garnevan.R.id.txt_time);
                                        if (textView3 != null) {
                                            // Reached only when all nine views exist; the root is
                                            // cast to ConstraintLayout.
                                            return new ViewHolder(new ItemCarerEstOutBinding((ConstraintLayout) viewInflateView, textView, materialButton, textView2, materialButton2, textView3));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from the first missing view; for example, a row lacking txt_date reports that
        // id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflateView.getResources().getResourceName(i3)));
    }
}
