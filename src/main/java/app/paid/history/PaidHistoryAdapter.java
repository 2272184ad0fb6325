/*
 * Shows paid-history items in a RecyclerView. The ListAdapter is built with the item type's diff
 * callback, so callers pass it whole lists and it works out which rows changed. onCreateViewHolder
 * inflates the row layout and wraps its child views in a PaidHistoryItemBinding held by the view
 * holder. onBindViewHolder then fills that binding from one item: the paid flag, name, date and a
 * cost card whose button gets an ItemActionListener.
 */
package app.paid.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.paid.history.PaidHistoryItem;
import com.google.android.material.button.MaterialButton;

import app.bell.ItemActionListener;
import app.bell.ViewInflater;
import app.binding.CareCardBinding;
import binding.PaidHistoryItemBinding;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;

public final class PaidHistoryAdapter extends ListAdapter<PaidHistoryItem, PaidHistoryAdapter.PaidHistoryViewHolder> {

	/**
	 * Click callback given at construction. It is public, so objects that receive the adapter,
	 * such as the ItemActionListener made in onBindViewHolder, can reach it.
	 */
	public final Function1<PaidHistoryItem, Unit> onItemClick;

	@Override
	public final void onBindViewHolder(PaidHistoryViewHolder holder, int position) {
		final PaidHistoryItem item = getItem(position);

		// A null item leaves the row with whatever a previous bind put there, since no view is
		// reset.
		if (item != null) {
			final PaidHistoryItemBinding itemBinding = holder.binding;

			//  정산여부
			final MaterialButton txtPaid = itemBinding.txtPaid;
			final boolean paid = item.isPaid();

			// The selected state and the label follow the same flag. A paid row shows
			// paid_complete_1 with the button selected, and an unpaid row shows paid_complete_yet
			// unselected.
			txtPaid.setSelected(paid);
			txtPaid.setText(paid ? R.string.paid_complete_1 : R.string.paid_complete_yet);

			itemBinding.txtName.setText(item.getName());
			itemBinding.txtDate.setText(item.getDate());

			final CareCardBinding cost = itemBinding.inCareCost;
			final TextView labelText = cost.labelText;

			labelText.setText(R.string.care_cost);

			cost.valueText.setText(cost.valueText.getContext().getString(R.string.format_money, item.getTotal()));

			// The listener receives the adapter itself, the bound item and the integer 12.
			cost.actionButton.setOnClickListener(new ItemActionListener(this, item, 12));
		}
	}

	@NonNull
	@Override
	public final PaidHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_carer_paid_history, parent, false);

		//  every child view is required; the id of the first missing one is reported below
		int missingId = R.id.ic_date;
		// missingId is moved forward just before each lookup, so when one fails it still names
		// that view. For example, with in_care_cost absent, the exception reports in_care_cost
		// even though ic_date and ic_name were found.
		if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_date) != null) {
			missingId = R.id.ic_name;
			if ((MaterialButton) ViewBindings.findChildViewById(view, R.id.ic_name) != null) {
				missingId = R.id.in_care_cost;
				View careCostView = ViewBindings.findChildViewById(view, R.id.in_care_cost);
				if (careCostView != null) {
					CareCardBinding careCost = CareCardBinding.bindCost(careCostView);
					missingId = R.id.txt_date;
					TextView txtDate = (TextView) ViewBindings.findChildViewById(view, R.id.txt_date);
					if (txtDate != null) {
						missingId = R.id.txt_name;
						TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
						if (txtName != null) {
							missingId = R.id.txt_paid;
							MaterialButton txtPaid = (MaterialButton) ViewBindings.findChildViewById(view, R.id.txt_paid);
							if (txtPaid != null) {
								PaidHistoryItemBinding itemBinding = new PaidHistoryItemBinding((ConstraintLayout) view, careCost, txtDate, txtName, txtPaid);
								return new PaidHistoryViewHolder(itemBinding);
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public PaidHistoryAdapter(@NonNull Function1<? super PaidHistoryItem, Unit> onItemClick) {
		super(PaidHistoryItem.Companion.getDIFF_CALLBACK());

		// An unchecked cast narrows the wildcard type; a function that accepts a supertype of
		// PaidHistoryItem can still take every item.
		this.onItemClick = (Function1<PaidHistoryItem, Unit>) onItemClick;
	}

	/**
	 * Inner rather than static, so each holder keeps a reference to the adapter that created it.
	 * Its itemView is the binding's root layout.
	 */
	public final class PaidHistoryViewHolder extends RecyclerView.ViewHolder {

		public final PaidHistoryItemBinding binding;

		public PaidHistoryViewHolder(@NonNull PaidHistoryItemBinding binding) {
			super(binding.root);

			this.binding = binding;
		}
	}
}
