/*
 * Dispatches row and button clicks for several screens through one listener. The creator passes
 * two captured objects and a type code, and onClick casts them by type and calls the owner's
 * callback, dialog update or view model setter. Types 0 to 5 each expect a fixed pair of classes,
 * with type 5 reversing the order. Every other code uses the default branch, which casts to the
 * profile fragment. Mismatched objects fail on the cast, and null ones fail on the not-null
 * checks.
 */
package app.bell;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrinex.garnevan.model.ui.bell.BellItem;
import com.zalrinex.garnevan.model.ui.common.ReportType;
import com.zalrinex.garnevan.model.ui.common.home.PopupItem;
import com.zalrinex.garnevan.model.ui.my.notice.NoticeItem;
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment;
import com.google.android.material.button.MaterialButton;

import app.adapter.PhotoAdapter;
import app.binding.ReportBinding;
import app.ui.viewer.PopupAdapter;
import app.ui.viewer.ProgressDialog;
import app.notice.NoticeAdapter;
import app.ixtevex.viewmodel.ReviewAdapter;


// Shared click listener; type selects which pair of captured objects handles the click.
public final class ItemClickListener implements View.OnClickListener {
   /**
    * Fixed when the listener is built, so each instance always takes the same branch.
    */
   public final int type;
   public final Object first;
   public final Object second;

   public ItemClickListener(Object first, Object second, int type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         BellAdapter bellAdapter = (BellAdapter)this.first;
         BellItem it = (BellItem)this.second;
         Intrinsics.checkNotNullParameter(bellAdapter, "this$0");
         Intrinsics.checkNotNullParameter(it, "$item");
         bellAdapter.onItemClick.invoke(it);
         return;
      }
      case 1: {
         PhotoAdapter photoAdapter = (PhotoAdapter)this.first;
         RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder)this.second;
         Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
         Intrinsics.checkNotNullParameter(viewHolder, "this$1");
         // With remove mode off, the tap is ignored. With it on, the callback gets the whole photo
         // list and the holder's current position, which is -1 if the holder has no position.
         if(photoAdapter.showRemove) {
            photoAdapter.onRemove.invoke(photoAdapter.photos, viewHolder.getAdapterPosition());
            return;
         }
         return;
      }
      case 2: {
         PopupAdapter popupAdapter = (PopupAdapter)this.first;
         PopupItem it = (PopupItem)this.second;
         Intrinsics.checkNotNullParameter(popupAdapter, "this$0");
         Intrinsics.checkNotNullParameter(it, "$item");
         popupAdapter.onPopupClick.invoke(it);
         return;
      }
      case 3: {
         ProgressDialog progressDialog = (ProgressDialog)this.first;
         ReportBinding reportItemBinding = (ReportBinding)this.second;
         Intrinsics.checkNotNullParameter(progressDialog, "this$0");
         Intrinsics.checkNotNullParameter(reportItemBinding, "$this_onBind");
         // Marks the SENSATION report type on the same binding that ItemActionListener type 6 uses
         // for ADVERTISING.
         progressDialog.updateSelection(reportItemBinding, ReportType.SENSATION);
         return;
      }
      case 4: {
         NoticeAdapter noticeListAdapter = (NoticeAdapter)this.first;
         NoticeItem it = (NoticeItem)this.second;
         Intrinsics.checkNotNullParameter(noticeListAdapter, "this$0");
         Intrinsics.checkNotNullParameter(it, "$item");
         noticeListAdapter.onItemClick.invoke(it);
         return;
      }
      case 5: {
         ReviewItem.ContentItem contentItem = (ReviewItem.ContentItem)this.first;
         ReviewAdapter reviewAdapter = (ReviewAdapter)this.second;
         Intrinsics.checkNotNullParameter(contentItem, "$item");
         Intrinsics.checkNotNullParameter(reviewAdapter, "this$0");
         // The owner of a review gets edit; any other user's review goes to report.
         if(contentItem.isMy()) {
            reviewAdapter.listener.onEditContent(contentItem);
            return;
         }

         reviewAdapter.listener.onReportContent(contentItem);
         return;
      }
      default: {
         ProtectorProfileFragment protectorProfileFragment = (ProtectorProfileFragment)this.first;
         MaterialButton materialButton = (MaterialButton)this.second;
         Intrinsics.checkNotNullParameter(protectorProfileFragment, "this$0");
         Intrinsics.checkNotNullParameter(materialButton, "$this_with");
         // Sets the service agreement to the opposite of the button's selected state at click
         // time.
         protectorProfileFragment.getJoinViewModel().setServiceAgreed(!materialButton.isSelected());
         return;
      }
      }
   }
}
