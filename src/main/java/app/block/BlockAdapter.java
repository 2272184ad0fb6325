/*
 * Binds a list of BlockItem rows into a RecyclerView, each row showing a name and an unblock
 * button. ListAdapter diffs submitted lists with BlockItem's DIFF_CALLBACK. onCreateViewHolder
 * inflates and checks the row layout, and onBindViewHolder fills in the name and wires the button
 * to a BlockUnblockClickListener that carries this adapter and the row's item.
 */
package app.block;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.bell.ViewInflater;
import app.binding.BlockItemBinding;
import app.estimate.out.BlockUnblockClickListener;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.my.block.BlockItem;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BlockAdapter extends ListAdapter<BlockItem, BlockAdapter.BlockViewHolder> {

	/**
	 * Caller-supplied callback, stored as given; the cast only narrows the wildcard type and does
	 * not copy or wrap it.
	 */
	public final Function1<BlockItem, Unit> onItemClick;

	public BlockAdapter(Function1<? super BlockItem, Unit> onItemClick) {
		// Lists passed to submitList are diffed with BlockItem's shared DIFF_CALLBACK, so only
		// changed rows are rebound.
		super(BlockItem.Companion.getDIFF_CALLBACK());
		this.onItemClick = (Function1<BlockItem, Unit>) onItemClick;
	}

	@NonNull
	@Override
	public BlockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_block, parent, false);
		// missingId always holds the ID being checked next, so the exception names the view whose
		// lookup failed. For example, when btn_unblock exists but img_profile does not, missingId
		// is img_profile when the chain falls through.
		int missingId = R.id.btn_unblock;
		MaterialButton btnUnblock = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_unblock);
		if (btnUnblock != null) {
			missingId = R.id.img_profile;
			// The profile image must exist for the row to be accepted, although the binding built
			// below does not hold it.
			if ((ImageView) ViewBindings.findChildViewById(view, R.id.img_profile) != null) {
				missingId = R.id.txt_name;
				TextView txtName = (TextView) ViewBindings.findChildViewById(view, R.id.txt_name);
				if (txtName != null) {
					BlockItemBinding binding = new BlockItemBinding((ConstraintLayout) view, btnUnblock, txtName);
					return new BlockViewHolder(binding);
				}
			}
		}
		// Reached only when one of the three required children is absent; getResourceName turns
		// the ID into its resource name for the message.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public void onBindViewHolder(@NonNull BlockViewHolder holder, int position) {
		BlockItem item = getItem(position);
		if (item != null) {
			BlockItemBinding binding = holder.binding;
			BlockAdapter adapter = BlockAdapter.this;
			binding.txtName.setText(item.getName());
			// A new listener is set on every bind, so a recycled holder's button always refers to
			// the item now shown rather than the one it held before.
			binding.btnUnblock.setOnClickListener(new BlockUnblockClickListener(adapter, item, 6));
		}
	}

	public final class BlockViewHolder extends RecyclerView.ViewHolder {

		public static final int ITEM_TYPE = 0;
		public final BlockItemBinding binding;

		public BlockViewHolder(BlockItemBinding binding) {
			super(binding.root);
			this.binding = binding;
		}
	}
}
