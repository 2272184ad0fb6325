/*
 * Routes clicks from many unrelated screens through one listener class. The creator passes two
 * captured objects and a type code, and onClick casts them per type and forwards to the owner's
 * callback, listener, dialog or view model. Cases 0 to 15 each expect a fixed pair of classes, and
 * any other code falls to the default branch. A type that does not match its objects fails with a
 * ClassCastException, and the not-null checks throw when a required object is null.
 */
package app.bell;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.zalrinex.garnevan.model.ui.bell.BellItem;
import com.zalrinex.garnevan.model.ui.common.ReportType;
import com.zalrinex.garnevan.model.ui.common.area.AreaItem;
import com.zalrinex.garnevan.model.ui.common.selbetra.SelbeTraItem;
import com.zalrinex.garnevan.model.ui.common.home.CaringItem;
import com.zalrinex.garnevan.model.ui.common.info.ProtectorInfo;
import com.zalrinex.garnevan.model.ui.my.faq.FaqItem;
import com.zalrinex.garnevan.model.ui.my.history.protector.UseHistoryItem;
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem;
import com.zalrinex.garnevan.model.ui.my.paid.history.PaidHistoryItem;
import com.zalrinex.garnevan.model.ui.protector.estimate.EstInItem;
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;
import com.google.android.material.button.MaterialButton;

import app.adapter.SelbeTraAdapter;
import app.areasearch.ActionDialogHolder;
import app.binding.ReportBinding;
import binding.SpinnerDialogBinding;
import app.carer.home.CaringAdapter;
import app.ui.viewer.ProgressDialog;
import dialog.SpinnerSelectDialog;
import app.eltabex.EstInAdapter;
import app.faq.FaqAdapter;
import app.faq.FaqAdapter2;
import app.history.protector.UseHistoryAdapter;
import app.talveza.MenuAdapter;
import app.notice.NoticeAdapter;
import app.paid.history.PaidHistoryAdapter;
import app.ixtevex.viewmodel.ReviewAdapter;
import app.util2.IntentFactory;


// Shared click listener; type selects which pair of captured objects handles the click.
public final class ItemActionListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick; it is fixed at construction, so one instance always performs
    * the same action.
    */
   public final int type;
   /**
    * Usually the owning adapter, dialog or fragment. In types 2 and 15 it is the data object
    * instead; see each branch for the expected class.
    */
   public final Object first;
   /**
    * The clicked item, or the binding, holder or button that the action reads from.
    */
   public final Object second;

   public ItemActionListener(Object first, Object second, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      // Each branch returns right after its action, so no case falls through into the next.
      switch(this.type) {
      case 0: {
         BellAdapter bellAdapter = (BellAdapter)this.first;
         BellItem bellItem = (BellItem)this.second;
         Intrinsics.checkNotNullParameter(bellAdapter, "this$0");
         Intrinsics.checkNotNullParameter(bellItem, "$item");
         bellAdapter.onDeleteClick.invoke(bellItem);
         return;
      }
      case 1: {
         CaringAdapter caringAdapter = (CaringAdapter)this.first;
         CaringItem caringItem = (CaringItem)this.second;
         Intrinsics.checkNotNullParameter(caringAdapter, "this$0");
         Intrinsics.checkNotNullParameter(caringItem, "$item");
         caringAdapter.onItemClick.invoke(caringItem);
         return;
      }
      case 2: {
         ProtectorInfo protectorInfo = (ProtectorInfo)this.first;
         MaterialButton materialButton = (MaterialButton)this.second;
         Intrinsics.checkNotNullParameter(materialButton, "$this_with");
         // ProtectorInfo is not null-checked: a null info yields a null phone, which is passed to
         // dialIntent as it is.
         String phone = protectorInfo != null?protectorInfo.getPhone():null;
         Intent intent = IntentFactory.dialIntent(phone);
         // Started from the button's own context, since no other context is captured for this
         // type.
         materialButton.getContext().startActivity(intent);
         return;
      }
      case 3: {
         ActionDialogHolder actionDialogHolder = (ActionDialogHolder)this.first;
         AreaItem areaItem = (AreaItem)this.second;
         Intrinsics.checkNotNullParameter(actionDialogHolder, "this$0");
         Intrinsics.checkNotNullParameter(areaItem, "$item");
         actionDialogHolder.listener.onSelect(areaItem);
         return;
      }
      case 4: {
         SelbeTraAdapter selbeTraAdapter = (SelbeTraAdapter)this.first;
         SelbeTraItem selbeTraItem = (SelbeTraItem)this.second;
         Intrinsics.checkNotNullParameter(selbeTraAdapter, "this$0");
         Intrinsics.checkNotNullParameter(selbeTraItem, "$item");
         selbeTraAdapter.onItemClick.invoke(selbeTraItem);
         return;
      }
      case 5: {
         SpinnerSelectDialog spinnerSelectDialog = (SpinnerSelectDialog)this.first;
         SpinnerDialogBinding spinnerDialogBinding = (SpinnerDialogBinding)this.second;
         Intrinsics.checkNotNullParameter(spinnerSelectDialog, "this$0");
         Intrinsics.checkNotNullParameter(spinnerDialogBinding, "$this_onBind");
         // The spinner position is read at click time, so the value sent is whatever is selected
         // when the user confirms. The dialog is then dismissed, a step skipped when getDialog
         // returns null.
         spinnerSelectDialog.onItemSelected(spinnerDialogBinding.spinner.getSelectedItemPosition());
         Dialog dialog = spinnerSelectDialog.getDialog();
         if(dialog != null) {
            dialog.dismiss();
         }
         return;
      }
      case 6: {
         ProgressDialog progressDialog = (ProgressDialog)this.first;
         ReportBinding reportItemBinding = (ReportBinding)this.second;
         Intrinsics.checkNotNullParameter(progressDialog, "this$0");
         Intrinsics.checkNotNullParameter(reportItemBinding, "$this_onBind");
         // Same update as ItemClickListener type 3, but it marks the ADVERTISING report type.
         progressDialog.updateSelection(reportItemBinding, ReportType.ADVERTISING);
         return;
      }
      case 7: {
         MenuAdapter menuAdapter = (MenuAdapter)this.first;
         MenuAdapter.MenuViewHolder menuViewHolder = (MenuAdapter.MenuViewHolder)this.second;
         Intrinsics.checkNotNullParameter(menuAdapter, "this$0");
         Intrinsics.checkNotNullParameter(menuViewHolder, "this$1");
         // Read at click time, so it reflects the holder's current place. getAdapterPosition
         // returns -1 when the holder has no position, and that value is passed on unchanged.
         menuAdapter.onItemClick.invoke(Integer.valueOf(menuViewHolder.getAdapterPosition()));
         return;
      }
      case 8: {
         FaqAdapter faqAdapter = (FaqAdapter)this.first;
         FaqItem faqItem = (FaqItem)this.second;
         Intrinsics.checkNotNullParameter(faqAdapter, "this$0");
         Intrinsics.checkNotNullParameter(faqItem, "$item");
         faqAdapter.onItemClick.invoke(faqItem);
         return;
      }
      case 9: {
         FaqAdapter2 faqAdapter2 = (FaqAdapter2)this.first;
         FaqItem faqItem = (FaqItem)this.second;
         Intrinsics.checkNotNullParameter(faqAdapter2, "this$0");
         Intrinsics.checkNotNullParameter(faqItem, "$item");
         faqAdapter2.onItemClick.invoke(faqItem);
         return;
      }
      case 10: {
         UseHistoryAdapter useHistoryAdapter = (UseHistoryAdapter)this.first;
         UseHistoryItem useHistoryItem = (UseHistoryItem)this.second;
         Intrinsics.checkNotNullParameter(useHistoryAdapter, "this$0");
         Intrinsics.checkNotNullParameter(useHistoryItem, "$item");
         useHistoryAdapter.onItemClick.invoke(useHistoryItem);
         return;
      }
      case 11: {
         NoticeAdapter noticeAdapter = (NoticeAdapter)this.first;
         NoticeItem noticeItem = (NoticeItem)this.second;
         Intrinsics.checkNotNullParameter(noticeAdapter, "this$0");
         Intrinsics.checkNotNullParameter(noticeItem, "$item");
         noticeAdapter.onItemClick.invoke(noticeItem);
         return;
      }
      case 12: {
         PaidHistoryAdapter paidHistoryAdapter = (PaidHistoryAdapter)this.first;
         PaidHistoryItem paidHistoryItem = (PaidHistoryItem)this.second;
         Intrinsics.checkNotNullParameter(paidHistoryAdapter, "this$0");
         Intrinsics.checkNotNullParameter(paidHistoryItem, "$item");
         paidHistoryAdapter.onItemClick.invoke(paidHistoryItem);
         return;
      }
      case 13: {
         EstInAdapter estInAdapter = (EstInAdapter)this.first;
         EstInItem.ContentItem contentItem = (EstInItem.ContentItem)this.second;
         Intrinsics.checkNotNullParameter(estInAdapter, "this$0");
         Intrinsics.checkNotNullParameter(contentItem, "$item");
         estInAdapter.listener.onProfileClick(contentItem);
         return;
      }
      case 14: {
         // A different CaringAdapter class from the one in type 1, fully qualified to tell the two
         // apart.
         app.protector.home.CaringAdapter caringAdapter1 = (app.protector.home.CaringAdapter)this.first;
         CaringItem caringItem1 = (CaringItem)this.second;
         Intrinsics.checkNotNullParameter(caringAdapter1, "this$0");
         Intrinsics.checkNotNullParameter(caringItem1, "$item");
         caringAdapter1.onItemClick.invoke(caringItem1);
         return;
      }
      case 15: {
         // The order is reversed here: first holds the review item and second holds the adapter.
         ReviewItem.ContentItem contentItem1 = (ReviewItem.ContentItem)this.first;
         ReviewAdapter reviewAdapter = (ReviewAdapter)this.second;
         Intrinsics.checkNotNullParameter(contentItem1, "$item");
         Intrinsics.checkNotNullParameter(reviewAdapter, "this$0");
         // A user's own review is routed to delete and anyone else's to block, mirroring edit and
         // report in ItemClickListener type 5.
         if(contentItem1.isMy()) {
            reviewAdapter.listener.onDeleteContent(contentItem1);
            return;
         }

         reviewAdapter.listener.onBlockContent(contentItem1);
         return;
      }
      default: {
         IxteVexFragment ixteVexFragment = (IxteVexFragment)this.first;
         MaterialButton materialButton = (MaterialButton)this.second;
         Intrinsics.checkNotNullParameter(ixteVexFragment, "this$0");
         Intrinsics.checkNotNullParameter(materialButton, "$this_with");
         // Sets the carer flag to the opposite of the button's selected state at click time, so a
         // selected button clears it and an unselected one sets it.
         ixteVexFragment.getJoinViewModel().setCarerChecked(!materialButton.isSelected());
         return;
      }
      }
   }
}
