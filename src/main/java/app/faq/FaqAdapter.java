/*
 * Shows FAQ items in a RecyclerView, diffing submitted lists with the item's DIFF_CALLBACK and
 * showing each item's title. Row views are inflated from item_faq and checked for three child
 * views before the root and text view are wrapped in a binding; on bind each row gets a fresh
 * ItemActionListener built from this adapter and the item.
 */
package app.faq;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.bell.ItemActionListener;
import app.bell.ViewInflater;
import app.binding.LabeledLayoutBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem;
import com.google.android.material.button.MaterialButton;

public final class FaqAdapter extends ListAdapter<FaqItem, FaqAdapter.FaqViewHolder> {

	/**
	 * Public field holding the click callback given to the constructor; the adapter's own methods
	 * never invoke it directly.
	 */
	public final Function1<FaqItem, Unit> onItemClick;

	public FaqAdapter(Function1<? super FaqItem, Unit> function) {
		super(FaqItem.Companion.getDIFF_CALLBACK());
		// Unchecked cast drops the wildcard so the field can be typed plainly.
		this.onItemClick = (Function1<FaqItem, Unit>) function;
	}

	@Override
	public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_faq, parent, false);
		// missingId tracks the view being checked, so the exception names the first one absent, in
		// the order btn_arrow, img_faq, txt_faq.
		int missingId = R.id.btn_arrow;
		// btn_arrow and img_faq are checked only for presence and are not kept in the binding.
		if (((MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_arrow)) != null) {
			missingId = R.id.img_faq;
			if (((MaterialButton) ViewBindings.findChildViewById(inflate, R.id.img_faq)) != null) {
				missingId = R.id.txt_faq;
				TextView labelView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txt_faq);
				if (labelView != null) {
					LabeledLayoutBinding labeledLayoutBinding = new LabeledLayoutBinding((ConstraintLayout) inflate, labelView);
					return new FaqViewHolder(labeledLayoutBinding);
				}
			}
		}
		// Reached only when one of the three required children is missing.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
	}

	@Override
	public void onBindViewHolder(FaqViewHolder holder, int position) {
		FaqViewHolder holder2 = holder;
		FaqItem item = (FaqItem) getItem(position);
		// A null item leaves the row's previous listener and text in place.
		if (item != null) {
			LabeledLayoutBinding labeledLayoutBinding = holder2.binding;
			// The listener is replaced on every bind so a recycled row acts on its current item.
			labeledLayoutBinding.root.setOnClickListener(new ItemActionListener(this, item, 8));
			labeledLayoutBinding.labelView.setText(item.getTitle());
		}
	}

	public final class FaqViewHolder extends RecyclerView.ViewHolder {

		public static final int VIEW_TYPE;
		public final LabeledLayoutBinding binding;

		public FaqViewHolder(LabeledLayoutBinding binding) {
			super(binding.root);
			this.binding = binding;
		}

		static {
			VIEW_TYPE = 0;
		}
	}


}
