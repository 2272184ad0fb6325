/*
 * Displays bell notification entries in a RecyclerView, using the item's diff callback so that
 * list updates are applied one entry at a time. Each row is inflated from item_bell, and its four
 * required child views are gathered into a binding. Binding then colors the row by read state,
 * fills its texts and icon, and wires two click listeners that call back into the constructor's
 * callbacks: one for the row and one for the delete button.
 */
package app.bell;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zalrinex.garnevan.R;
import com.zalrinex.garnevan.model.ui.bell.BellItem;
import com.google.android.material.button.MaterialButton;

import app.binding.BellItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BellAdapter extends ListAdapter {
   /**
    * Called with the row's item when its delete button is tapped, through ItemActionListener type
    * 0.
    */
   public final Function1<BellItem, Unit> onDeleteClick;
   /**
    * Called with the row's item when the row itself is tapped, through ItemClickListener type 0.
    */
   public final Function1<BellItem, Unit> onItemClick;

   public BellAdapter(Function1<? super BellItem, Unit> onItemClick, Function1<? super BellItem, Unit> onDeleteClick) {
      super(BellItem.Companion.getDIFF_CALLBACK());
      this.onItemClick = (Function1<BellItem, Unit>)onItemClick;
      this.onDeleteClick = (Function1<BellItem, Unit>)onDeleteClick;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflated without attaching to the parent, because RecyclerView adds the row itself.
      View view = ViewInflater.inflateView(parent, "parent", "from(context)", R.layout.item_bell, parent, false);
      // Id of the child view currently being looked up, reported if it is missing
      int missingId = R.id.btn_del;
      TextView btnDel = (TextView)ViewBindings.findChildViewById(view, R.id.btn_del);
      if(btnDel != null) {
         missingId = R.id.txt_content;
         TextView txtContent = (TextView)ViewBindings.findChildViewById(view, R.id.txt_content);
         if(txtContent != null) {
            missingId = R.id.txt_date;
            TextView txtDate = (TextView)ViewBindings.findChildViewById(view, R.id.txt_date);
            if(txtDate != null) {
               missingId = R.id.txt_type;
               MaterialButton txtType = (MaterialButton)ViewBindings.findChildViewById(view, R.id.txt_type);
               if(txtType != null) {
                  BellItemBinding binding = new BellItemBinding((ConstraintLayout)view, btnDel, txtContent, txtDate, txtType);
                  return new BellViewHolder(binding);
               }
            }
         }
      }

      // Each lookup sets missingId before it runs, so this names the first view that is absent.
      // For example, if txt_content was found but txt_date is absent, the message names txt_date.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      BellViewHolder holder = (BellViewHolder)viewHolder;
      BellItem item = (BellItem)this.getItem(position);
      // A null entry leaves the holder showing whatever it was last bound to.
      if(item == null) {
         return;
      }

      BellItemBinding binding = holder.binding;
      View root = binding.root;
      // Unread rows get the grey background and read rows are transparent; both branches set a
      // value, so a recycled row never keeps the old color.
      root.setBackgroundResource(item.isRead() ? android.R.color.transparent : R.color.grey_f5);
      root.setOnClickListener(new ItemClickListener(this, item, 0));
      MaterialButton txtType = binding.txtType;
      txtType.setIconResource(item.getIcon());
      txtType.setText(item.getTitle());
      binding.txtDate.setText(item.getDate());
      binding.txtContent.setText(HtmlCompat.fromHtml(item.getMessage(), 0));
      View btnDel = binding.btnDel;
      Intrinsics.checkNotNullExpressionValue(btnDel, "");
      // The delete button appears only for status 0; every other status hides it and frees its
      // space.
      btnDel.setVisibility(item.getStatus() == 0 ? View.VISIBLE : View.GONE);
      btnDel.setOnClickListener(new ItemActionListener(this, item, 0));
   }

   public final class BellViewHolder extends RecyclerView.ViewHolder {
      public final BellItemBinding binding;

      public BellViewHolder(BellItemBinding binding) {
         super(binding.root);
         this.binding = binding;
      }
   }
}
