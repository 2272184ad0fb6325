package app.faq;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y;

import app.bell.ItemActionListener;
import app.bell.ViewInflater;
import app.binding.LabeledLayoutBinding;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem;
import com.google.android.material.button.MaterialButton;

/**
 * List adapter for FAQ rows; items are diffed with FaqItem's DIFF_CALLBACK.
 */
public final class FaqAdapter extends y<FaqItem, FaqAdapter.FaqViewHolder> {

	public final jc.l_2<FaqItem, zb.o_2> onItemClick;

	public FaqAdapter(jc.l_2<? super FaqItem, zb.o_2> function) {
		super(FaqItem.Companion.getDIFF_CALLBACK());
		this.onItemClick = (jc.l_2<FaqItem, zb.o_2>) function;
	}

	@Override
	public FaqViewHolder h(ViewGroup parent, int viewType) {
		// Inflates item_faq without attaching it to parent; the RecyclerView attaches the row
		// itself.
		View inflate = ViewInflater.inflate(parent, "parent", "from(context)", R.layout.item_faq, parent, false);
		// missingId tracks which required view was being checked so the error names the first one
		// absent.
		int missingId = R.id.btn_arrow;
		if (((MaterialButton) f.b_2.k(inflate, R.id.btn_arrow)) != null) {
			missingId = R.id.img_faq;
			if (((MaterialButton) f.b_2.k(inflate, R.id.img_faq)) != null) {
				missingId = R.id.txt_faq;
				TextView labelView = (TextView) f.b_2.k(inflate, R.id.txt_faq);
				if (labelView != null) {
					LabeledLayoutBinding labeledLayoutBinding = new LabeledLayoutBinding((ConstraintLayout) inflate, labelView);
					return new FaqViewHolder(labeledLayoutBinding);
				}
			}
		}
		// Reached only when btn_arrow, img_faq or txt_faq is missing from the layout.
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
	}

	@Override
	public void f(FaqViewHolder holder, int position) {
		FaqViewHolder holder2 = holder;
		FaqItem item = (FaqItem) k(position);
		// A null item, possible while the list is updating, leaves the row without a listener or
		// text.
		if (item != null) {
			LabeledLayoutBinding labeledLayoutBinding = holder2.binding;
			labeledLayoutBinding.rootLayout.setOnClickListener(new ItemActionListener(this, item, 8));
			labeledLayoutBinding.labelView.setText(item.getTitle());
		}
	}

	public final class FaqViewHolder extends RecyclerView.c0_2 {

		public static final int VIEW_TYPE;
		public final LabeledLayoutBinding binding;

		public FaqViewHolder(LabeledLayoutBinding binding) {
			super(binding.rootLayout);
			this.binding = binding;
		}

		static {
			VIEW_TYPE = 0;
		}
	}


}
