/*
 * Routes clicks from several list rows and buttons through one listener. The constructor stores a
 * receiver, an argument and a type, and onClick casts the two objects to the classes that type
 * expects before calling into them. Most cases hand a tapped item to its adapter's onItemClick
 * callback or listener. Others open the dialer, start the address search screen, or flip a flag in
 * a view model. A type whose objects do not match its case fails with ClassCastException, and
 * every type outside 0 to 13 falls to the privacy-agreement case.
 */
package app.estimate.out;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.adapter.PhotoAdapter;
import app.areasearch.AreaSearchAdapter;
import app.banner.BannerAdapter;
import app.block.BlockAdapter;
import app.carer.quest.QuestAdapter;
import app.ixtevex.viewmodel.ReviewAdapter;
import app.eltabex.EstInAdapter;
import app.history.HistoryAdapter;
import app.util2.IntentFactory;
import search.SearchAdapter;

import com.zalrinex.garnevan.model.ui.carer.estimate.EstOutItem;
import com.zalrinex.garnevan.model.ui.carer.quest.QuestItem;
import com.zalrinex.garnevan.model.ui.common.area.AreaItem;
import com.zalrinex.garnevan.model.ui.common.home.BannerItem;
import com.zalrinex.garnevan.model.ui.common.info.CarerInfo;
import com.zalrinex.garnevan.model.ui.my.block.BlockItem;
import com.zalrinex.garnevan.model.ui.my.history.carer.HistoryItem;
import com.zalrinex.garnevan.model.ui.protector.estimate.EstInItem;
import com.zalrinex.garnevan.model.ui.protector.review.ReviewItem;
import com.zalrinex.garnevan.model.ui.search.SearchItem;
import com.zalrinex.garnevan.ui.common.webview.DaumPostcodeActivity;
import com.zalrinex.garnevan.ui.protector.quest.request.CarePlaceFragment;
import com.zalrinex.garnevan.ui.sign.join.IxteVexFragment;
import com.zalrinex.garnevan.ui.sign.join.ProtectorProfileFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

// One listener class shared by several screens; the type selects the behaviour.
public final class BlockUnblockClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; EstOutAdapter uses 0 for its rows.
     */
    public final int type;
    /**
     * Object the action is performed on: an adapter, a fragment, an edit text, or carer info,
     * depending on the type.
     */
    public final Object receiver;
    /**
     * Value passed along with the receiver, such as the row item, the view holder, or the button
     * being clicked.
     */
    public final Object argument;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EstOutAdapter estOutAdapter = (EstOutAdapter) this.receiver;
                EstOutItem estOutItem = (EstOutItem) this.argument;
                // checkNotNullParameter throws NullPointerException naming the parameter if either
                // object is null, before any callback runs.
                Intrinsics.checkNotNullParameter(estOutAdapter, "this$0");
                Intrinsics.checkNotNullParameter(estOutItem, "$item");
                // Forwards the tapped estimate item to the callback given to EstOutAdapter's
                // constructor.
                estOutAdapter.onItemClick.invoke(estOutItem);
                break;
            case 1:
                QuestAdapter questAdapter = (QuestAdapter) this.receiver;
                QuestItem.ContentItem contentItem = (QuestItem.ContentItem) this.argument;
                int questViewType = QuestAdapter.ContentViewHolder.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(questAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contentItem, "$item");
                questAdapter.onItemClick.invoke(contentItem);
                break;
            case 2:
                // The receiver may be null here; the phone number handed to the dial intent is
                // then null too.
                CarerInfo carerInfo = (CarerInfo) this.receiver;
                MaterialButton materialButton = (MaterialButton) this.argument;
                Intrinsics.checkNotNullParameter(materialButton, "$this_with");
                Intent intentDialIntent = IntentFactory.dialIntent(carerInfo != null ? carerInfo.getPhone() : null);
                // Starts the dialer from the button's own context, so no fragment or adapter is
                // involved.
                materialButton.getContext().startActivity(intentDialIntent);
                break;
            case 3:
                AreaSearchAdapter areaSearchAdapter = (AreaSearchAdapter) this.receiver;
                AreaItem areaItem = (AreaItem) this.argument;
                int areaViewType = AreaSearchAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(areaSearchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(areaItem, "$item");
                areaSearchAdapter.onItemClick.invoke(areaItem);
                break;
            case 4:
                BannerAdapter bannerAdapter = (BannerAdapter) this.receiver;
                BannerItem bannerItem = (BannerItem) this.argument;
                int bannerViewType = BannerAdapter.BannerViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(bannerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bannerItem, "$item");
                bannerAdapter.onItemClick.invoke(bannerItem);
                break;
            case 5:
                PhotoAdapter photoAdapter = (PhotoAdapter) this.receiver;
                PhotoAdapter.PhotoViewHolder photoViewHolder = (PhotoAdapter.PhotoViewHolder) this.argument;
                int photoViewType = PhotoAdapter.PhotoViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(photoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(photoViewHolder, "this$1");
                if (!photoAdapter.showRemove) {
                    photoAdapter.onRemove.invoke(photoAdapter.photos, photoViewHolder.getAdapterPosition());
                }
                break;
            case 6:
                BlockAdapter blockAdapter = (BlockAdapter) this.receiver;
                BlockItem blockItem = (BlockItem) this.argument;
                int blockItemType = BlockAdapter.BlockViewHolder.ITEM_TYPE;
                Intrinsics.checkNotNullParameter(blockAdapter, "this$0");
                Intrinsics.checkNotNullParameter(blockItem, "$item");
                blockAdapter.onItemClick.invoke(blockItem);
                break;
            case 7:
                HistoryAdapter historyAdapter = (HistoryAdapter) this.receiver;
                HistoryItem historyItem = (HistoryItem) this.argument;
                int historyViewType = HistoryAdapter.HistoryViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(historyAdapter, "this$0");
                Intrinsics.checkNotNullParameter(historyItem, "$item");
                historyAdapter.onItemClick.invoke(historyItem);
                break;
            case 8:
                EstInAdapter estInAdapter = (EstInAdapter) this.receiver;
                EstInItem.ContentItem contentItem2 = (EstInItem.ContentItem) this.argument;
                int estInViewType = EstInAdapter.ContentViewHolder.VIEW_TYPE_CONTENT;
                Intrinsics.checkNotNullParameter(estInAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contentItem2, "$item");
                // Unlike the function-based cases, this one reports the tap through the adapter's
                // listener interface as a care-cost click.
                estInAdapter.listener.onCareCostClick(contentItem2);
                break;
            case 9:
                app.protector.quest.QuestAdapter protectorQuestAdapter = (app.protector.quest.QuestAdapter) this.receiver;
                com.zalrinex.garnevan.model.ui.protector.quest.QuestItem.ContentItem contentItem3 = (com.zalrinex.garnevan.model.ui.protector.quest.QuestItem.ContentItem) this.argument;
                int protectorQuestViewType = app.protector.quest.QuestAdapter.ContentViewHolder.ITEM_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(protectorQuestAdapter, "this$0");
                Intrinsics.checkNotNullParameter(contentItem3, "$item");
                protectorQuestAdapter.onItemClick.invoke(contentItem3);
                break;
            case 10:
                TextInputEditText textInputEditText = (TextInputEditText) this.receiver;
                CarePlaceFragment carePlaceFragment = (CarePlaceFragment) this.argument;
                int placeNone = CarePlaceFragment.PLACE_NONE;
                Intrinsics.checkNotNullParameter(textInputEditText, "$this_with");
                Intrinsics.checkNotNullParameter(carePlaceFragment, "this$0");
                // The edit text's context builds the explicit intent for the address search
                // screen.
                Context context = textInputEditText.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Intent intent = new Intent(context, DaumPostcodeActivity.class);
                intent.addFlags(67108864);
                intent.addFlags(536870912);
                // Launched through the fragment's own launcher rather than startActivity on the
                // context.
                carePlaceFragment.getActivityLauncher().launch(intent);
                break;
            case 11:
                ReviewAdapter reviewAdapter = (ReviewAdapter) this.receiver;
                ReviewItem.HeaderItem headerItem = (ReviewItem.HeaderItem) this.argument;
                int reviewViewType = ReviewAdapter.HeaderViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(reviewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(headerItem, "$item");
                // Header taps go to the adapter's listener rather than to an onItemClick function.
                reviewAdapter.listener.onHeaderClick(headerItem);
                break;
            case 12:
                SearchAdapter searchAdapter = (SearchAdapter) this.receiver;
                SearchItem searchItem = (SearchItem) this.argument;
                int searchViewType = SearchAdapter.ViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(searchAdapter, "this$0");
                Intrinsics.checkNotNullParameter(searchItem, "$item");
                searchAdapter.onItemClick.invoke(searchItem);
                break;
            case 13:
                IxteVexFragment ixteVexFragment = (IxteVexFragment) this.receiver;
                MaterialButton materialButton2 = (MaterialButton) this.argument;
                int defaultTabIndex = IxteVexFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(ixteVexFragment, "this$0");
                Intrinsics.checkNotNullParameter(materialButton2, "$this_with");
                // Sends the opposite of the button's current selected state to the view model. The
                // button itself is not touched here.
                ixteVexFragment.getProfileViewModel().setSelected(!materialButton2.isSelected());
                break;
            default:
                ProtectorProfileFragment protectorProfileFragment = (ProtectorProfileFragment) this.receiver;
                MaterialButton materialButton3 = (MaterialButton) this.argument;
                int defaultIndex = ProtectorProfileFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(protectorProfileFragment, "this$0");
                Intrinsics.checkNotNullParameter(materialButton3, "$this_with");
                // Same toggle as type 13, storing the privacy agreement as the inverse of the
                // button's selected state.
                protectorProfileFragment.getJoinViewModel().setPrivacyAgreed(!materialButton3.isSelected());
                break;
        }
    }

    /**
     * Arguments are receiver, argument and type in that order; for example, EstOutAdapter passes
     * itself, the row item and 0.
     */
    public BlockUnblockClickListener(Object obj, Object obj2, int type) {
        this.type = type;
        this.receiver = obj;
        this.argument = obj2;
    }
}
